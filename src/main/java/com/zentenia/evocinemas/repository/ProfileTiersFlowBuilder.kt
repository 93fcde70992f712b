/*
 * Emits one profile-tiers result, from the API call wrapped in CoroutineHelper.handleApi.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.TierInfoResponseModel
import kotlinx.coroutines.flow.FlowCollector
import app.common.CoroutineHelper
import app.network.Result

class ProfileTiersFlowBuilder(private val repository: NetworkRepository) {

    suspend fun collect(collector: FlowCollector<Result<TierInfoResponseModel>>) {
        // A fresh call object per collect means each collection sends a new request.
        collector.emit(CoroutineHelper.handleApi({ ProfileTiersApiCall(repository).invoke() }))
    }

}
