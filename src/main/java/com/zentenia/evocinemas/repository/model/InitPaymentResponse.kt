/*
 * Reply to starting a payment: a status code, message and payment data.
 */
package com.zentenia.evocinemas.repository.model

data class InitPaymentResponse(
    val code: Int,
    val `data`: InitPaymentData,
    val message: String
)
