/*
 * When given true, stores into the shared reference a cold flow that, on collection, runs
 * BookingFlowBlock for the captured booking and payment identifiers.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.GetBookingResponse
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.Result

class BookingLoader(private val bookingResponse: Ref.ObjectRef<Flow<Result<GetBookingResponse>>>,private val repository: NetworkRepository,
                    private val bookingId: String, private val paymentId: String) :Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The request runs on the IO dispatcher and only when the flow is collected; it runs again
        // on each collection. False leaves the reference unchanged.
        if (p1) bookingResponse.element =  flow<Result<GetBookingResponse>> { BookingFlowBlock(repository, bookingId,paymentId)(this) }.flowOn(Dispatchers.IO)
    }
}
