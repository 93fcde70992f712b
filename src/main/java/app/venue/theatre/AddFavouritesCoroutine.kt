/*
 * Sends a request to add a favourite location through the view model's network repository, then
 * handles each result that the returned flow emits. A success only hides the shared progress
 * dialog. An error clears the loading flag and publishes the server message. A failure clears the
 * loading flag and publishes the view model's timeout text.
 */
package app.venue.theatre

import app.loader.LoadingDialog
import app.network.Result
import com.zentenia.evocinemas.repository.model.FavouriteRequestModel
import com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of [TheaterViewModel]'s add-favourites coroutine: calls the API and collects its results.
 */
suspend fun addFavouritesCoroutine(viewModel: TheaterViewModel, favouriteRequest: FavouriteRequestModel) {
    viewModel.networkRepository.doAddFavouritesLocations(favouriteRequest).collect(AddFavouritesCollector(viewModel))
}

private class AddFavouritesCollector(private val viewModel: TheaterViewModel) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Success -> {
                LoadingDialog.hideProgress()
            }
            is Result.Error -> {
                viewModel.loading.value = false
                // Kotlin's string template turns a null message into the literal text "null".
                viewModel.errorMessage.value = "${value.message}"
            }
            is Result.Failure -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }
}
