/*
 * Wraps a single booking fetch with handleApi so that it yields a Result, then emits that Result
 * once to the flow collector that is passed in.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.GetBookingResponse
import app.common.CoroutineHelper.handleApi
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class BookingFlowBlock (private val repository: NetworkRepository,private val bookingId: String, private val paymentId: String) {
    suspend operator fun invoke(collector: FlowCollector<Result<GetBookingResponse>>) {
        // Each call builds its own BookingFetch from the captured identifiers.
        val res = handleApi { BookingFetch(repository, bookingId,paymentId )() }
        collector.emit(res)
    }
}
