/*
 * Request body that names one order and the payments to start for it.
 */
package com.zentenia.evocinemas.repository.model

data class InitPaymentRequest(
    val orderid: String,
    val paymentid: List<Paymentid>
) {
    data class Paymentid(
        val id: String
    )
}
