/*
 * Wraps the booking-history call in a flow that emits one Result, produced by passing the call's
 * Response through CoroutineHelper.handleApi.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import com.zentenia.evocinemas.repository.model.BookingHistoryResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.network.Result

internal class FetchBookingHistoryFlow(private val repository: NetworkRepository) {
    operator fun invoke(): Flow<Result<BookingHistoryResponseModel>> {
        // Nothing is requested until collection, and each collection sends a fresh request.
        return flow { emit(CoroutineHelper.handleApi { FetchBookingHistoryCall(repository).invoke() }) }
    }
}
