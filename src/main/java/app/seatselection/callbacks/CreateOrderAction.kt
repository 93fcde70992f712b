/*
 * Creates an order from the given request and maps each result from the repository onto the view
 * model. Success publishes the response through createOrderResponse. Error and failure instead
 * publish text through selectedSeats: the server message or the view model's timeout message.
 */
package app.seatselection.callbacks

import app.network.Result
import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector

class CreateOrderAction(
    private val viewModel: SeatSelectionViewModel,
    private val request: CreateOrderRequest
) {

    suspend fun invoke() {
        viewModel.networkRepository.createOrder(request).collect(CreateOrderCollector(viewModel))
    }

    class CreateOrderCollector(private val viewModel: SeatSelectionViewModel) :
        FlowCollector<Result<CreateOrderResponse>> {
        override suspend fun emit(value: Result<CreateOrderResponse>) {
            // Cleared before branching, so loading ends on every outcome.
            viewModel.loading.value = false
            when (value) {
                is Result.Success -> {
                    viewModel.createOrderResponse.value = value.data
                }

                is Result.Error -> {
                    viewModel.loading.value = false
                    // The string template turns a null message into the text "null".
                    viewModel.selectedSeats.value = "${value.message}"
                }

                is Result.Failure -> {
                    viewModel.loading.value = false
                    viewModel.selectedSeats.value = viewModel.timeoutMessage
                }
            }
        }

    }
}
