/*
 * Turns each value emitted by the Google Pay checkout flow into view-model state. Loading is
 * cleared every time and a success publishes the checkout response. An error or a failure sets
 * gPayAvailable to true and sets no error message.
 */
package app.activity

import com.zentenia.evocinemas.repository.model.CheckoutGPayResponse
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class CheckoutGPayCollector<T>(
    private val viewModel: BookingReviewViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<*>
        viewModel.loading.value = false
        when (result) {
            is Result.Success<*> -> {
                val value1 = result.data as CheckoutGPayResponse
                viewModel.checkoutGPayResult.value = value1
            }

            is Result.Error -> {
                viewModel.loading.value = false
                viewModel.gPayAvailable.value = true
            }

            is Result.Failure -> {
                viewModel.loading.value = false
                viewModel.gPayAvailable.value = true
            }
        }
    }
}
