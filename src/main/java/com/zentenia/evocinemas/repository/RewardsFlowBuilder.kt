/*
 * Emits one rewards result, from the API call wrapped in CoroutineHelper.handleApi.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.OauthRewardsResponseModel
import kotlinx.coroutines.flow.FlowCollector
import app.common.CoroutineHelper
import app.network.Result

class RewardsFlowBuilder(private val repository: NetworkRepository) {

    suspend fun collect(collector: FlowCollector<Result<OauthRewardsResponseModel>>) {
        // A fresh call object per collect means each collection sends a new request.
        collector.emit(CoroutineHelper.handleApi({ RewardsApiCall(repository).invoke() }))
    }

}
