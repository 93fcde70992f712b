/*
 * Connectivity callback that, once told the network is up, stores an order-creation flow in a
 * shared reference for the caller to collect. The flow runs emitCreateOrder on the IO dispatcher.
 */
package com.zentenia.evocinemas.repository

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.network.Result
import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

internal class CreateOrderCallback(
    private val orderResponseModel: Ref.ObjectRef<Flow<Result<CreateOrderResponse>>>,
    private val repository: NetworkRepository,
    private val request: CreateOrderRequest
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if (isConnected)
            // The flow is cold, so no request is sent until it is collected. When isConnected is
            // false, the reference keeps whatever value it already held.
            orderResponseModel.element = flow { emitCreateOrder(repository, request) }.flowOn(Dispatchers.IO)
    }
}
