/*
 * Fetches the showtimes for one date at one cinema and passes each result the flow emits to the
 * view model. The collector sets showTimes on success. It sets errorMessage on an error or a
 * failure, using the server message or the timeout text.
 */
package app.venue.theatre

import app.network.Result
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinemaResponse
import com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of [TheaterViewModel]'s show-times coroutine: calls the API and collects its results.
 */
suspend fun showTimesCoroutine(viewModel: TheaterViewModel, showDate: String, cinemaId: String) {
    viewModel.networkRepository.getShowTimesByDateAndCinema(showDate, cinemaId).collect(ShowTimesCollector(viewModel))
}

private class ShowTimesCollector(private val viewModel: TheaterViewModel) : FlowCollector<Result<ShowTimeByDateAndCinemaResponse>> {
    override suspend fun emit(value: Result<ShowTimeByDateAndCinemaResponse>) {
        when (value) {
            is Result.Success -> {
                // Only this branch leaves loading unchanged; the error and failure branches both
                // set it to false.
                viewModel.showTimes.value = value.data
            }
            is Result.Error -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = "${value.message}"
            }
            is Result.Failure -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }
}
