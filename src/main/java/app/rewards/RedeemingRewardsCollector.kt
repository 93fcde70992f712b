/*
 * Handles reward-action results for a caller that wants a callback: success ends loading and calls
 * block with true, while error and failure only stop loading and set the message.
 */
package app.rewards

import app.network.Result
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel
import kotlinx.coroutines.flow.FlowCollector

class RedeemingRewardsCollector(
    val model: MyElevateViewModel,
    val block: (Boolean) -> Unit
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        when (value) {
            is Result.Success -> {
                model.loading.value = false
                // block is only ever called with true here; callers learn of a failure only
                // through errorMessage.
                block.invoke(true)
            }

            is Result.Error -> {
                model.loading.value = false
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
