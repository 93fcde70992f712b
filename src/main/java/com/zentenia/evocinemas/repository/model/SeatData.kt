/*
 * Describes a screen's seating layout: grid size, geometry, rows of seats and ticket types, plus a
 * mutable quantity that starts at zero.
 */
package com.zentenia.evocinemas.repository.model

data class SeatData(
    var quantity: Int = 0,
    val code: String,
    val screenName: String,
    val cols: Int,
    val desc: String,
    val height: Double,
    val left: Double,
    val promotionalTicketTypes: List<Any>,
    val rowdefs: List<Rowdef>,
    val rows: Int,
    val sofas: Boolean,
    val tickettypes: List<Tickettype>,
    val top: Double,
    val width: Double
)
