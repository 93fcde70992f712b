/*
 * Turns each value emitted by the initiate-payment flow into view-model state. Loading is cleared
 * every time and a success publishes and logs the payment response. An error shows its own message
 * and a failure shows the view model's timeout text.
 */
package app.activity

import android.util.Log
import com.zentenia.evocinemas.repository.model.InitPaymentResponse
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class InitiatePaymentCollector<T>(
    private val viewModel: BookingReviewViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<*>
        viewModel.loading.value = false
        when (result) {
            is Result.Success<*> -> {
                // The cast throws if the success data is not an InitPaymentResponse.
                val value1 = result.data as InitPaymentResponse
                viewModel.initPaymentResult.value = value1
                Log.e("SeatVM", "errorcode=${result.data}")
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
