/*
 * Sends the booking-history request through the repository's API interface. It authorises the
 * request with a Bearer header built from the access token read from shared storage at each call.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.BookingHistoryResponseModel
import retrofit2.Response

internal class FetchBookingHistoryCall(private val repository: NetworkRepository) {
    suspend operator fun invoke(): Response<BookingHistoryResponseModel> {
        return repository.apiInterfaceCommon.getBookingHistory("Bearer ${
            repository.sharedRepo.getStoringValue(
                "accessToken", ""
            )
        }")
    }
}
