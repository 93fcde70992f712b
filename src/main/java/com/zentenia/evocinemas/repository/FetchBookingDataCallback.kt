/*
 * Prepares a booking lookup by bookingId and emailId when invoked with true, storing a flow in the
 * caller's reference. On collection, that flow reads the access token, calls fetchBooking on the
 * IO dispatcher and emits one result wrapped by handleApi. The caller invokes this with its
 * connectivity state, then reads and collects the reference.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper.handleApi
import app.network.Result
import com.zentenia.evocinemas.repository.model.FetchBookingResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchBookingDataCallback(private val cancelTicketResponseModel: Ref.ObjectRef<Flow<Result<FetchBookingResponse?>?>?>,
                               private val repository: NetworkRepository,
                               private val bookingId: String,
                               private val emailId:String) : Function1<Boolean, Unit>{
    override fun invoke(isOnline: Boolean) {
        if (isOnline) {
            cancelTicketResponseModel.element =
                flow {
                    emit(
                        handleApi {
                            val accessToken = "Bearer ${repository.getString(watchProfilePrefs,"accessToken","")}"
                            // Arguments go in the order token, booking ID, then email, matching
                            // the fetchBooking parameter list.
                            repository.apiInterfaceCommon.fetchBooking(accessToken,
                                bookingId,emailId
                            )
                        },
                    )
                }.flowOn(Dispatchers.IO)
        }

    }

}
