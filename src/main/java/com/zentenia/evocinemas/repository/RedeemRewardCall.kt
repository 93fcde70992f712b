/*
 * Sends a reward redemption through the common API interface, authorised with the access token
 * held in shared preferences.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RedeemReward
import retrofit2.Response

internal suspend fun redeemRewardCall(
    repository: NetworkRepository,
    reward: RedeemReward
): Response<ActivateRewardsResponseModel> {
    // The token is read on every call, so a newly stored token is used at once.
    return repository.apiInterfaceCommon.redeemLoyaltyReward(
        "Bearer " + repository.sharedPreferences.getString("accessToken", ""),
        redeemReward = reward
    )
}
