/*
 * Describes a seat by area, grid position and groups; status and style default to empty, while
 * current_status has no default and may be null.
 */
package com.zentenia.evocinemas.repository.model

data class Seat(
    val area: String,
    val areadesc: String,
    val colIndex: Int,
    val group: List<Group>,
    val id: String,
    val lockcode: String,
    val name: String,
    val rowindex: Int,
    var status: String = "",
    var style: String = "",
    var current_status: String?
)
