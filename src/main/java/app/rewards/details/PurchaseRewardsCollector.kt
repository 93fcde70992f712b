/*
 * Handles the results of a reward purchase. On success it passes the new purchase id to the view
 * model to redeem it; on error or failure it stops loading and shows a message.
 */
package app.rewards.details

import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.PurchaseRewardsResponseModel
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class PurchaseRewardsCollector<T>(
    private val viewModel: RewardsDetailsViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (value) {
            is Result.Success<*> -> {
                // Assumes the success payload is a PurchaseRewardsResponseModel; the cast throws
                // for any other type.
                val model = value.data as PurchaseRewardsResponseModel
                val purchaseRewardId: String = model.data.id
                viewModel.callRedeemRewards(purchaseRewardId)
            }
            is Result.Error<*> -> {
                viewModel.loading.value = false
                val message = value.message
                // A null error message leaves the previous error text unchanged.
                message?.let {
                    viewModel.errorMessage.value = it
                }
            }
            is Result.Failure<*> -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }

}
