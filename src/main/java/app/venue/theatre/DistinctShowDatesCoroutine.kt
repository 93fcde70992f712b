/*
 * Asks the network repository for the distinct show dates of one cinema and writes each result the
 * flow emits into the view model's LiveData. Every branch first sets loading to false. A success
 * then stores the whole model in showDates. An error stores the server message in errorMessage,
 * and a failure stores the timeout text there.
 */
package app.venue.theatre

import app.network.Result
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of [TheaterViewModel]'s distinct-show-dates coroutine: calls the API and collects its results.
 */
suspend fun distinctShowDatesCoroutine(viewModel: TheaterViewModel, cinemaId: String) {
    viewModel.networkRepository.getCinemaDistinctShowDates(cinemaId).collect(DistinctShowDatesCollector(viewModel))
}

private class DistinctShowDatesCollector(private val viewModel: TheaterViewModel) : FlowCollector<Result<DistinctShowDatesModel>> {
    override suspend fun emit(value: Result<DistinctShowDatesModel>) {
        when (value) {
            is Result.Success -> {
                viewModel.loading.value = false
                // The whole model is stored, including a null or empty data list, so observers see
                // every successful reply.
                viewModel.showDates.value = value.data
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
