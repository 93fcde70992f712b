/*
 * Emits a single Result for an order-creation request, letting CoroutineHelper.handleApi wrap the
 * raw API response.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<CreateOrderResponse>>.emitCreateOrder(
    repository: NetworkRepository,
    request: CreateOrderRequest
) {
    emit(
        CoroutineHelper.handleApi {
            // This call goes through apiInterface, not apiInterfaceCommon like the other calls
            // here, and builds the Bearer header inline.
            repository.apiInterface.createOrder(
                "Bearer " + repository.sharedPreferences.getString("accessToken", ""),
                request
            )
        }
    )
}
