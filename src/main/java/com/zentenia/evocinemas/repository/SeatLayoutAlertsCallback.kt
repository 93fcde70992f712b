/*
 * Connectivity callback that, when connected, stores a seat layout alerts flow in a shared holder
 * for its creator.
 */
package com.zentenia.evocinemas.repository

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.network.Result
import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref.ObjectRef

internal class SeatLayoutAlertsCallback(
    private val seatLayoutAlertsResponseModel: ObjectRef<Flow<Result<SeatLayoutAlertsResponseModel?>>?>,
    private val repository: NetworkRepository
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        // Each connected call replaces the held flow with a fresh one, and disconnected calls
        // leave it unchanged.
        if (isConnected) {
            seatLayoutAlertsResponseModel.element = repository.seatLayoutAlertsFlow().flowOn(Dispatchers.IO)
        }
    }
}
