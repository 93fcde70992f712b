/*
 * Sends a reward action through the repository and routes each result to RedeemRewardsCollector;
 * the class captures the view model and the reward so the call can run as a coroutine block.
 */
package app.rewards

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.zentenia.evocinemas.repository.model.elevate.RedeemReward
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel

suspend fun MyElevateViewModel.redeemRewards(reward: RedeemReward) {
    networkRepository.doActionRewards(reward).collect(RedeemRewardsCollector(this))
}

/**
 * redeemRewards as the block a coroutine is launched with.
 */
class RedeemRewardsCoroutine(private val viewModel: MyElevateViewModel, private val reward: RedeemReward, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.redeemRewards(reward)
}
