/*
 * Emits one payment-types result, from the API call wrapped in CoroutineHelper.handleApi.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.PaymentTypesResponse
import kotlinx.coroutines.flow.FlowCollector
import app.common.CoroutineHelper
import app.network.Result

class PaymentTypesFlowBuilder(private val repository: NetworkRepository, private val orderId: String) {

    suspend fun collect(collector: FlowCollector<Result<PaymentTypesResponse>>) {
        // A fresh call object per collect means each collection sends a new request.
        collector.emit(CoroutineHelper.handleApi({ PaymentTypesApiCall(repository, orderId).invoke() }))
    }

}
