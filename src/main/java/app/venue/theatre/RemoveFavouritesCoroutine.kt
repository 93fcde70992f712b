/*
 * Sends a request to remove one favourite location by its id, then handles each result the flow
 * emits. The handling matches the add path: a success hides the shared progress dialog. An error
 * or a failure sets loading to false and puts either the server message or the timeout text into
 * errorMessage.
 */
package app.venue.theatre

import app.loader.LoadingDialog
import app.network.Result
import com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of [TheaterViewModel]'s remove-favourites coroutine: calls the API and collects its results.
 */
suspend fun removeFavouritesCoroutine(viewModel: TheaterViewModel, locationId: String) {
    viewModel.networkRepository.doRemoveFavouritesLocations(locationId).collect(RemoveFavouritesCollector(viewModel))
}

private class RemoveFavouritesCollector(private val viewModel: TheaterViewModel) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Success -> {
                LoadingDialog.hideProgress()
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
