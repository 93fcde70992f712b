/*
 * Maps each reward-action result onto the view model: loading ends for every outcome, success
 * publishes the response's data to activateRewards, and errors set errorMessage.
 */
package app.rewards

import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel
import kotlinx.coroutines.flow.FlowCollector

class RedeemRewardsCollector(val model: MyElevateViewModel) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        when (value) {
            is Result.Success -> {

                model.loading.value = false

                (value.data as ActivateRewardsResponseModel?)?.let {
                    model.activateRewards.value = it.data
                }
            }

            is Result.Error -> {
                model.loading.value = false
                // An error without a message stops loading and shows no text.
                value.message?.let {
                    model.errorMessage.value = it
                }
            }

            is Result.Failure -> {
                model.loading.value = false
                model.errorMessage.value = model.timeoutMessage
            }
        }
    }
}
