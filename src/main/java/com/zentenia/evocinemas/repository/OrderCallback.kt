/*
 * Points a shared reference at a flow that fetches one order by orderId, but only when the
 * callback is invoked with true. Each collection sends the request again on the IO dispatcher,
 * with the bearer token read from sharedPreferences at that moment.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref.ObjectRef

internal class OrderCallback(
    private val orderResponse: ObjectRef<Flow<Result<CreateOrderResponse>>>,
    private val repository: NetworkRepository,
    private val orderId: String
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // A false argument leaves the reference untouched.
        if (p1) {
            orderResponse.element = flow {
                emit(CoroutineHelper.handleApi {
                    repository.apiInterfaceCommon.getOrder(
                        "Bearer " + repository.sharedPreferences.getString("accessToken", ""), orderId
                    )
                })
            }.flowOn(Dispatchers.IO)
        }
    }
}
