/*
 * Pulls seat-layout alerts from the network repository's flow and routes each emitted result into
 * the view model's live state. A success fills seatLayoutAlerts, while an error or a failure turns
 * loading off and sets errorMessage.
 */
package app.seatselection.callbacks

import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

/** Fetches the seat-layout alerts and posts the result to the view model. */
object SeatLayoutAlertsCoroutine {

    suspend fun run(viewModel: SeatSelectionViewModel) {
        // collect suspends until the repository flow completes, so run returns only after every
        // result has been handled.
        viewModel.networkRepository.getSeatLayoutAlerts().collect(AlertsCollector(viewModel))
    }

    class AlertsCollector(private val viewModel: SeatSelectionViewModel) : FlowCollector<Result<SeatLayoutAlertsResponseModel>> {
        override suspend fun emit(value: Result<SeatLayoutAlertsResponseModel>) {
            val result = value
            if (result is Result.Success) {
                viewModel.seatLayoutAlerts.value = result.data
            } else if (result is Result.Error) {
                viewModel.loading.value = false
                viewModel.errorMessage.value = result.message.toString()
            } else if (result is Result.Failure) {
                viewModel.loading.value = false
                // A Failure shows the view model's fixed timeoutMessage rather than any text from
                // the result; success leaves loading unchanged.
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }
}

/** Loads the seat-layout alerts into the view model's seatLayoutAlerts. */
suspend fun SeatSelectionViewModel.fetchSeatLayoutAlerts() = SeatLayoutAlertsCoroutine.run(this)
