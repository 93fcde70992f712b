/*
 * Turns each network Result from the cancel flow into view-model state. Every Success, Error or
 * Failure ends loading; then Success publishes its data to cancelTicketResponse, Error its message
 * and Failure the view model's timeout message.
 */
package app.order.cancel

import app.network.Result
import com.zentenia.evocinemas.ui.main.profile.purchasehistory.bookings.BookingTypesViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class CancelResultCollector<T>(private val viewModel: BookingTypesViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Result throws ClassCastException here, and Result subtypes other
        // than these three are ignored, leaving loading unchanged.
        val result = value as Result<*>
        if (result is Result.Success) {
            // Assigning value rather than posting it requires this collection to run on the main
            // thread.
            viewModel.loading.value = false
            (viewModel.cancelTicketResponse as MutableLiveData<Any?>).value = result.data
        } else if (result is Result.Error) {
            viewModel.loading.value = false
            viewModel.errorMessage.value = result.message
        } else if (result is Result.Failure) {
            viewModel.loading.value = false
            viewModel.errorMessage.value = viewModel.timeoutMessage
        }
    }
}
