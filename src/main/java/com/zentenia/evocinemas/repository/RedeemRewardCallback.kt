/*
 * Connectivity callback for reward redemption. When invoked with true, it stores in the shared
 * reference a cold flow that emits the redemption Result on the IO dispatcher. The reference lets
 * the caller read the flow back after passing this object on as a (Boolean) -> Unit callback.
 */
package com.zentenia.evocinemas.repository

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RedeemReward
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

internal class RedeemRewardCallback(
    private val activateRewardsResponseModel: Ref.ObjectRef<Flow<Result<ActivateRewardsResponseModel>>>,
    private val repository: NetworkRepository,
    private val redeemReward: RedeemReward
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        // When offline nothing is assigned, so the caller must handle the reference still holding
        // its earlier value.
        if (isConnected)
            activateRewardsResponseModel.element = flow {
                    emitRedeemReward(
                        repository = repository,
                        reward = redeemReward
                    )
                }.flowOn(Dispatchers.IO)
    }
}
