/*
 * Emits one Result for deleting a card, wrapping deleteCardCall in CoroutineHelper.handleApi so
 * the collector receives the wrapped outcome instead of the raw response.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.InitTokenResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<InitTokenResponseModel>>.emitDeleteCard(
    repository: NetworkRepository,
    id: String
) {
    emit(
        CoroutineHelper.handleApi {
            deleteCardCall(repository = repository, id = id)
        }
    )
}
