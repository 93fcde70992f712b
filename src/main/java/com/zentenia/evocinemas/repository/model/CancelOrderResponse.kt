/*
 * Models an order-cancellation reply with a code, a message and a data payload that has no fields.
 */
package com.zentenia.evocinemas.repository.model

data class CancelOrderResponse(
    val code: Int,
    val data: Data,
    val message: String
){
    class Data()
}
