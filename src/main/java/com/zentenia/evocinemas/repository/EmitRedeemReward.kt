/*
 * Emits a single Result for redeeming a loyalty reward: redeemRewardCall performs the request, and
 * CoroutineHelper.handleApi wraps its response before emission.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RedeemReward
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<ActivateRewardsResponseModel>>.emitRedeemReward(
    repository: NetworkRepository,
    reward: RedeemReward
) {
    // As a FlowCollector extension, this runs only inside a flow builder, such as the one in
    // RedeemRewardCallback.
    emit(
        CoroutineHelper.handleApi {
            redeemRewardCall(repository = repository, reward = reward)
        }
    )
}
