/*
 * Acts as the (Boolean) -> Unit callback handed to a token check. On true it replaces the boxed
 * Flow with one that sends createOrderRequest to updateOrder, using the stored access token as a
 * Bearer header; on false it leaves the box untouched.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import app.common.CoroutineHelper.handleApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.Result
import kotlin.jvm.internal.Ref

class UpdateOrderCallback(private val orderResponseModel: Ref.ObjectRef<Flow<Result<CreateOrderResponse>>>,
                          private val repository: NetworkRepository,
                          private val createOrderRequest: CreateOrderRequest): (Boolean) -> Unit {
    override fun invoke(authenticated: Boolean) {
        // The order update flow is only built once the token check has succeeded
        if (authenticated) {
            // The flow is cold, so the request and the accessToken read run only when the caller
            // collects it, on Dispatchers.IO, and pick up the token that the collector has just
            // saved.
            orderResponseModel.element = flow {
                emit(value = handleApi {
                    repository.apiInterfaceCommon.updateOrder(
                        "Bearer " + repository.sharedRepo.getStoringValue(
                            key = "accessToken",
                            value = ""
                        ), request = createOrderRequest
                    )
                })
            }.flowOn(Dispatchers.IO)
        }
    }
}
