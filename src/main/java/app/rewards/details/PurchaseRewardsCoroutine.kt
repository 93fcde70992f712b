/*
 * Starts a reward purchase through the view model's network repository and passes every emitted
 * result to a PurchaseRewardsCollector bound to the same view model.
 */
package app.rewards.details

import com.zentenia.evocinemas.repository.model.elevate.PurchaseReward
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetailsViewModel

class PurchaseRewardsCoroutine(
    private val viewModel: RewardsDetailsViewModel,
    private val reward: PurchaseReward,
) {

    suspend fun purchase() {
        viewModel.networkRepository.doPurchaseRewards(reward).collect(
            PurchaseRewardsCollector(
                viewModel = viewModel,
            ),
        )
    }

}
