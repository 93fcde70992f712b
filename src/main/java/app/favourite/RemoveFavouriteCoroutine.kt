/*
 * Removes a cinema from favourites by id and maps each emitted result to UI state: success only
 * hides the loading dialog, and an error or failure clears loading and sets a server or timeout
 * message.
 */
package app.favourite

import com.zentenia.evocinemas.ui.main.profile.favourites.FavouriteViewModel
import app.loader.LoadingDialog
import app.network.Result

/** Sends the remove-favourite request and reports its result through the view model. */
suspend fun removeFavouriteCoroutine(viewModel: FavouriteViewModel, cinemaId: String) {
    viewModel.networkRepository.doRemoveFavouritesLocations(cinemaId).collect { result ->
        when (result) {
            is Result.Success -> LoadingDialog.hideProgress()
            is Result.Error -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = result.message.toString()
            }
            is Result.Failure -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }
}
