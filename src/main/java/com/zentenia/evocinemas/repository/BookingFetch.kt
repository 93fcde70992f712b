/*
 * Fetches one booking from the common API by booking and payment identifiers, with the stored
 * access token sent as a Bearer value.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.GetBookingResponse
import retrofit2.Response

class BookingFetch(private val repository: NetworkRepository,private val bookingId: String, private val paymentId: String) {
    suspend operator fun invoke(): Response<GetBookingResponse> {
        // Argument order is token, bookingId, then paymentId.
        return repository.apiInterfaceCommon.getBooking("Bearer ${readPreference(repository, "accessToken","")}",bookingId, paymentId)
    }
}
