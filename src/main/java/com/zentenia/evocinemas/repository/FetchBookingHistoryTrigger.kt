/*
 * Serves as a Boolean callback that stores a new booking-history flow in a shared mutable holder,
 * for whoever reads the holder to collect later.
 */
package com.zentenia.evocinemas.repository

import kotlinx.coroutines.Dispatchers
import com.zentenia.evocinemas.repository.model.BookingHistoryResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.network.Result

internal class FetchBookingHistoryTrigger(
    private val bookingResponse: Ref.ObjectRef<Flow<Result<BookingHistoryResponseModel>>>,
    private val repository: NetworkRepository
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // On false, the holder keeps whatever flow it already had.
        if (p1) {
            val flow = FetchBookingHistoryFlow(repository).invoke()
            // flowOn runs the request on Dispatchers.IO once collected.
            bookingResponse.element = flow.flowOn(Dispatchers.IO)
        }
    }
}
