/*
 * Holds the result of starting a payment; every field is required and non-null.
 */
package com.zentenia.evocinemas.repository.model

data class InitPaymentData(
    val id: Int,
    val code: String,
    val paymentstatus: String,
    val response: String,
    val url: String
)
