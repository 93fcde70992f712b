/*
 * Turns each value emitted by the cancel-order flow into view-model state. Loading is cleared on
 * every emission and a success publishes the cancel response. An error shows its own message and a
 * failure shows the view model's timeout text.
 */
package app.activity

import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class CancelOrderCollector<T>(
    private val viewModel: BookingReviewViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<*>
        viewModel.loading.value = false
        when (result) {
            is Result.Success<*> -> {
                // The cast throws if the success data is not a CancelOrderResponse.
                val value1 = result.data as CancelOrderResponse

                viewModel.cancelOrderResult.value = value1
            }

            is Result.Error -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = result.message.toString()
            }

            is Result.Failure -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }
}
