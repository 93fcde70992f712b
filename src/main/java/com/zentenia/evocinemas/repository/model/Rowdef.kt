/*
 * Groups a named seating row with the seats it contains.
 */
package com.zentenia.evocinemas.repository.model

data class Rowdef(
    val name: String,
    val seats: List<Seat>
)
