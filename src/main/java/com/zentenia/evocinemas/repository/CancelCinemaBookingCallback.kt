/*
 * Prepares a cinema booking cancellation when invoked with true, putting into the caller's
 * reference a flow that sends a bearer token and cancelRequestModel on the IO dispatcher.
 * Collecting that flow sends the call and emits one result wrapped by handleApi. With false, the
 * reference keeps whatever it held before.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper.handleApi
import app.network.Result
import com.zentenia.evocinemas.repository.model.CancelRequestModel
import com.zentenia.evocinemas.repository.model.CancelTicketResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CancelCinemaBookingCallback(
    private val cancelTicketResponseModel: Ref.ObjectRef<Flow<Result<CancelTicketResponseModel?>?>?>,
    private val repository: NetworkRepository,
    private val cancelRequestModel: CancelRequestModel
) : Function1<Boolean, Unit>{
    override fun invoke(isOnline: Boolean) {
        if (isOnline) {
            cancelTicketResponseModel.element =
                flow {
                    emit(
                        handleApi {
                            // The token is read inside the flow body, so its value is the one
                            // stored when the flow is collected, not when this callback ran.
                            val accessToken = "Bearer ${repository.getString(watchProfilePrefs,"accessToken","")}"
                            repository.apiInterfaceCommon.cancelBooking(accessToken,
                                cancelRequestModel
                            )
                        },
                    )
                }.flowOn(Dispatchers.IO)
        }

    }

}
