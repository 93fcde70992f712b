/*
 * Models a ticket-cancellation reply; every field is nullable, and the outcome sits in
 * Data.successful and its message.
 */
package com.zentenia.evocinemas.repository.model

data class CancelTicketResponseModel(
    val errorCode: Int? = null,
    val code: Int? = null,
    val data: Data? = null,
    val message: String? = null
) {
    data class Data(
        val successful: Boolean? = null,
        val message: String? = null
    )
}
