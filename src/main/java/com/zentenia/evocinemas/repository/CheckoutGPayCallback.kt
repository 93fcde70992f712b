/*
 * Acts as a Boolean callback that, on true, puts into a shared ObjectRef a flow which posts the
 * Google Pay checkout request with the stored access token and emits the handled result once.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.CheckoutGPayRequest
import com.zentenia.evocinemas.repository.model.CheckoutGPayResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref.ObjectRef

internal class CheckoutGPayCallback(
    private val paymentTypesResponse: ObjectRef<Flow<Result<CheckoutGPayResponse?>>>,
    private val repository: NetworkRepository,
    private val checkoutRequest : CheckoutGPayRequest
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            // The flow is cold: the preference read and the API call run only when a collector
            // subscribes, and flowOn moves that work onto the IO dispatcher.
            paymentTypesResponse.element = flow {
                val response = CoroutineHelper.handleApi {
                    val apiToken = "Bearer " + repository.getPreference("accessToken", "")
                    repository.apiInterfaceCommon.checkoutGooglePay(apiToken,checkoutRequest)
                }
                emit(response)
            }.flowOn(Dispatchers.IO)
        }
    }
}
