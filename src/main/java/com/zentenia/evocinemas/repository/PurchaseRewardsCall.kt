/*
 * Redeems the PurchaseReward given at construction through the repository's API interface and
 * returns the raw Retrofit Response.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.PurchaseReward
import com.zentenia.evocinemas.repository.model.elevate.PurchaseRewardsResponseModel
import retrofit2.Response

internal class PurchaseRewardsCall(
    private val repository: NetworkRepository,
    private val purchaseReward: PurchaseReward
) {
    suspend operator fun invoke(): Response<PurchaseRewardsResponseModel> {
        // The Bearer token is read from shared storage on each invocation, so a token saved after
        // construction is still used.
        return repository.apiInterfaceCommon.redeemPurchaseReward(
            "Bearer ${
                repository.sharedRepo.getStoringValue(
                    "accessToken", ""
                )
            }", purchaseReward
        )
    }
}
