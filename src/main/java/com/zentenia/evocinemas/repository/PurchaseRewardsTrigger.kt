/*
 * Serves as a Boolean callback that, given true, replaces the shared holder's flow with a new
 * reward-redemption flow for the PurchaseReward fixed at construction.
 */
package com.zentenia.evocinemas.repository

import kotlinx.coroutines.Dispatchers
import com.zentenia.evocinemas.repository.model.elevate.PurchaseReward
import com.zentenia.evocinemas.repository.model.elevate.PurchaseRewardsResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.network.Result

internal class PurchaseRewardsTrigger(
    private val purchaseRewardsResponseModel: Ref.ObjectRef<Flow<Result<PurchaseRewardsResponseModel>>>,
    private val repository: NetworkRepository,
    private val purchaseReward: PurchaseReward
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // False leaves the held flow unchanged.
        if (p1) {
            // No request happens here; the stored flow sends one on Dispatchers.IO each time it is
            // collected.
            purchaseRewardsResponseModel.element = PurchaseRewardsFlow(repository, purchaseReward).invoke()
                .flowOn(Dispatchers.IO)
        }
    }
}
