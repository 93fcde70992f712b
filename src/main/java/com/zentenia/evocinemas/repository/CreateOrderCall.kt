/*
 * Creates an order through the common API with the stored access token as a bearer header,
 * returning the raw Retrofit response with no result wrapper or dispatcher switch.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import retrofit2.Response

internal suspend fun NetworkRepository.createOrderCall(createOrderRequest: CreateOrderRequest): Response<CreateOrderResponse?> {
    val apiToken = "Bearer " + getPreference("accessToken", "")
    return apiInterfaceCommon.createOrder(apiToken, createOrderRequest)
}
