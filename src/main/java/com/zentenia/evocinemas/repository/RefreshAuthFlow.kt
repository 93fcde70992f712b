/*
 * Exposes the token-refresh call as a flow that emits one Result from CoroutineHelper.handleApi.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.network.Result

internal class RefreshAuthFlow(private val repository: NetworkRepository) {
    operator fun invoke(): Flow<Result<RegisterResponseModel>> {
        return flow {
            // Each collection builds a new call and sends a new refresh request.
            emit(
                CoroutineHelper.handleApi { RefreshAuthCall(repository).invoke() }
            )
        }
    }
}
