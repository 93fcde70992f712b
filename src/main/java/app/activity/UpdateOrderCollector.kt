/*
 * Turns each value emitted by the update-order flow into view-model state. Loading is cleared
 * every time and a success stores the order as JSON and publishes it. An error shows its own
 * message and a failure shows the view model's timeout text.
 */
package app.activity

import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class UpdateOrderCollector<T>(
    private val viewModel: BookingReviewViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<*>
        viewModel.loading.value = false
        when (result) {
            is Result.Success<*> -> {
                val data = result.data as CreateOrderResponse
                // The order is saved as JSON under the orderData key before createOrderResult is
                // set.
                viewModel.sharedRepo.setStoringValue(
                    "orderData",
                    Gson().toJson(data)
                )
                viewModel.createOrderResult.value = data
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
