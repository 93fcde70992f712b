/*
 * Turns the reward-redemption call into a flow that emits a single Result, built by passing the
 * call's Response through CoroutineHelper.handleApi.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import com.zentenia.evocinemas.repository.model.elevate.PurchaseReward
import com.zentenia.evocinemas.repository.model.elevate.PurchaseRewardsResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.network.Result

internal class PurchaseRewardsFlow(
    private val repository: NetworkRepository, private val purchaseReward: PurchaseReward
) {
    operator fun invoke(): Flow<Result<PurchaseRewardsResponseModel>> {
        // The block runs only on collection.
        return flow {
            emit(
                CoroutineHelper.handleApi {
                    // Because the call object is built inside the block, every collection sends a
                    // new redemption request with the same PurchaseReward.
                    PurchaseRewardsCall(
                        repository, purchaseReward
                    ).invoke()
                }
            )
        }
    }
}
