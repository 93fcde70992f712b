package com.zentenia.evocinemas.repository

import util.CoroutineLauncher
import app.network.Result
import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref
import ne.g0_2

/**
 * The caller reads the flow from the shared ref after this runs.
 */
internal class CreateOrderCallback(
    private val orderResponseModel: Ref.ObjectRef<Flow<Result<CreateOrderResponse>>>,
    private val repository: NetworkRepository,
    private val request: CreateOrderRequest
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        // When offline the ref is left as it was, so the caller keeps any flow it held before.
        if (isConnected)
            // The request is made only when the flow block runs, not here.
            orderResponseModel.element = CoroutineLauncher.createFlow(
                flow = flow { emitCreateOrder(repository, request) },
                defaultContext = g0_2.b
            )
    }
}
