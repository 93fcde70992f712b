/*
 * Wraps the seat layout alerts request in a cold flow that emits a single Result produced by
 * CoroutineHelper.handleApi.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun NetworkRepository.seatLayoutAlertsFlow(): Flow<Result<SeatLayoutAlertsResponseModel?>> {
    return flow {
        emit(CoroutineHelper.handleApi {
            seatLayoutAlertsResponse()
        })
    }
}
