/*
 * Pairs an encrypted card number with its last four digits, card type and zip code.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class CreateCard(
    val encryptedPan: String,
    val last4: String,
    val type: String,
    val zipCode: String
)
