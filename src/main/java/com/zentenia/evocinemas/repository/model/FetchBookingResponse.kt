/*
 * Holds a booking fetch result: a numeric code, a list of booking items and a message.
 */
package com.zentenia.evocinemas.repository.model

data class FetchBookingResponse(
    val code: Int,
    val data: List<BookingDataItem>,
    val message: String
)
