/*
 * Cancels an order through the view model's network repository and turns each emitted result into
 * view-model state: the response on success, an alert message on error or failure. invoke builds a
 * fresh collector around the same view model, so that is the one updated.
 */
package app.seatselection.callbacks

import app.network.Result
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderAction(
    private val viewModel: SeatSelectionViewModel,
    private val orderId: String
) {

    suspend fun invoke() {
        viewModel.networkRepository.cancelOrder(orderId).collect(CancelOrderCollector(viewModel))
    }

    class CancelOrderCollector(private val viewModel: SeatSelectionViewModel) :
        FlowCollector<Result<CancelOrderResponse>> {
        override suspend fun emit(value: Result<CancelOrderResponse>) {
            // Loading is cleared before branching, so the spinner stops whichever result arrives.
            viewModel.loading.value = false
            when (value) {
                is Result.Success -> {
                    viewModel.cancelOrderResponse.value = value.data
                }

                is Result.Error -> {
                    viewModel.loading.value = false
                    // The string template turns a null message into the text "null" rather than
                    // failing.
                    viewModel.alertMessage.value = "${value.message}"
                }

                is Result.Failure -> {
                    viewModel.loading.value = false
                    viewModel.alertMessage.value = viewModel.timeoutMessage
                }
            }
        }

    }
}
