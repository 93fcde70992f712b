/*
 * Holds a card number together with its zip code.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class CreateAPICard(
    val number: String,
    val zipcode: String
)
