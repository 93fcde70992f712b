/*
 * Updates an existing order with the given request and feeds the result to the view model in the
 * same way order creation does. A successful update is posted to createOrderResponse, so observers
 * of created orders also receive updated ones. Error and failure post text to selectedSeats.
 */
package app.seatselection.callbacks

import app.network.Result
import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrderAction(
    private val viewModel: SeatSelectionViewModel,
    private val request: CreateOrderRequest
) {

    suspend fun invoke() {
        viewModel.networkRepository.updateOrder(request).collect(UpdateOrderCollector(viewModel))
    }

    class UpdateOrderCollector(private val viewModel: SeatSelectionViewModel) :
        FlowCollector<Result<CreateOrderResponse>> {
        override suspend fun emit(value: Result<CreateOrderResponse>) {
            // Cleared before branching, so loading ends whichever result arrives.
            viewModel.loading.value = false
            when (value) {
                is Result.Success -> {
                    viewModel.createOrderResponse.value = value.data
                }

                is Result.Error -> {
                    viewModel.loading.value = false
                    viewModel.selectedSeats.value = "${value.message}"
                }

                is Result.Failure -> {
                    viewModel.loading.value = false
                    // Failure shows the view model's fixed timeout text rather than anything taken
                    // from the result.
                    viewModel.selectedSeats.value = viewModel.timeoutMessage
                }
            }
        }

    }
}
