/*
 * Acts as a Boolean callback that, on true, stores into a caller-shared ObjectRef a cold flow
 * which cancels the given order with a bearer token and emits one Result, so the caller reads the
 * ref's element only after invoking it.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref.ObjectRef

internal class CancelOrderCallback(
    private val orderResponseModel: ObjectRef<Flow<Result<CancelOrderResponse?>>>,
    private val repository: NetworkRepository,
    private val orderId: String
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        // On false the ref keeps whatever flow it held before, and no request is built.
        if (success) {
            orderResponseModel.element = flow {
                val response = CoroutineHelper.handleApi {
                    val apiToken = "Bearer " + repository.getPreference("accessToken", "")
                    repository.apiInterfaceCommon.cancelOrder(apiToken, orderId)
                }
                emit(response)
            }.flowOn(Dispatchers.IO)
        }
    }
}
