/*
 * Turns each value emitted by the payment-types flow into view-model state. Loading is cleared
 * every time and a success publishes and logs the payment types. An error shows its own message
 * and a failure shows the view model's timeout text.
 */
package app.activity

import android.util.Log
import com.zentenia.evocinemas.repository.model.PaymentTypesResponse
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class PaymentTypesCollector<T>(
    private val viewModel: BookingReviewViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<*>
        viewModel.loading.value = false
        when (result) {
            is Result.Success<*> -> {
                // The cast throws if the success data is not a PaymentTypesResponse.
                val value1 = result.data as PaymentTypesResponse
                viewModel.paymentTypes.value = value1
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
