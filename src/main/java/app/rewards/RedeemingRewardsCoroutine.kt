/*
 * Runs the same repository action as redeemRewards, but reports success through block by way of
 * RedeemingRewardsCollector instead of activateRewards.
 */
package app.rewards

import com.zentenia.evocinemas.repository.model.elevate.RedeemReward
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel

suspend fun MyElevateViewModel.redeemingRewards(reward: RedeemReward,block: (Boolean) -> Unit) {
    networkRepository.doActionRewards(reward).collect(RedeemingRewardsCollector(this,block))
}
