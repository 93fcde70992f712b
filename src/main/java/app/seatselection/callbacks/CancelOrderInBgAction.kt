/*
 * Cancels an order without touching the screen: the repository flow is collected, but every
 * result, whether success, error or failure, is dropped.
 */
package app.seatselection.callbacks

import app.network.Result
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderInBgAction(
    private val viewModel: SeatSelectionViewModel,
    private val orderId: String
) {

    suspend fun invoke() {
        viewModel.networkRepository.cancelOrder(orderId).collect(CancelOrderInBgCollector)
    }

    /**
     * It keeps no state, so one shared object serves every call.
     */
    object CancelOrderInBgCollector : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when (value) {
                is Result.Success -> {}
                is Result.Error -> {}
                is Result.Failure -> {}
            }
        }
    }
}
