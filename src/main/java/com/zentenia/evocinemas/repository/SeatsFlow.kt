/*
 * Wraps the seats request for one session in a cold flow emitting a single Result from
 * CoroutineHelper.handleApi.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.SeatsResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun NetworkRepository.seatsFlow(sessionId: String): Flow<Result<SeatsResponseModel?>> {
    return flow {
        emit(CoroutineHelper.handleApi {
            seatsResponse(sessionId)
        })
    }
}
