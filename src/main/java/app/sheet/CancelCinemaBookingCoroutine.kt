/*
 * Runs the cancel-booking request and turns each Result emitted by the repository's flow into
 * view-model state. Every branch turns loading off. Success publishes the data to
 * cancelTicketState, Error shows the message it carries, and Failure shows the view model's
 * timeout text. Because it is a suspend function, it must be called from a coroutine.
 */
package app.sheet

import com.zentenia.evocinemas.repository.model.CancelRequestModel
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result
import androidx.lifecycle.MutableLiveData

suspend fun cancelCinemaBooking(viewModel: InvoiceDetailsViewModel, cancelRequest: CancelRequestModel) {
    viewModel.repository.doCancelCinemaBooking(cancelRequest).collect(object : FlowCollector<Result<*>> {
        override suspend fun emit(result: Result<*>) {
            when (result) {
                is Result.Success<*> -> {
                    viewModel.loading.value = false
                    (viewModel.cancelTicketState as MutableLiveData<Any?>).value = result.data
                }

                is Result.Error<*> -> {
                    viewModel.loading.value = false
                    viewModel.errorMessage.value = result.message
                }

                is Result.Failure<*> -> {
                    viewModel.loading.value = false
                    // Failure carries no message of its own, so the view model's timeout text is
                    // shown instead.
                    viewModel.errorMessage.value = viewModel.timeoutMessage
                }
            }
        }
    })
}
