package app.rewards

import com.zentenia.evocinemas.repository.model.elevate.RedeemReward
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel

/**
 * Suspends until the reward action flow completes, handling every emission.
 */
suspend fun MyElevateViewModel.redeemRewards(reward: RedeemReward) {
    networkRepository.doActionRewards(reward).collect(RedeemRewardsCollector(this))
}
