/*
 * Adds a cinema to favourites over the network and turns each emitted result into UI state:
 * success only hides the loading dialog, while an error or failure clears the loading flag and
 * sets a message for observers.
 */
package app.favourite

import com.zentenia.evocinemas.repository.model.FavouriteRequestModel
import com.zentenia.evocinemas.ui.main.profile.favourites.FavouriteViewModel
import app.loader.LoadingDialog
import app.network.Result

/** Sends the add-favourite request and reports its result through the view model. */
suspend fun addFavouriteCoroutine(viewModel: FavouriteViewModel, request: FavouriteRequestModel) {
    viewModel.networkRepository.doAddFavouritesLocations(request).collect { result ->
        when (result) {
            is Result.Success -> LoadingDialog.hideProgress()
            is Result.Error -> {
                viewModel.loading.value = false
                // A null message becomes the text "null".
                viewModel.errorMessage.value = result.message.toString()
            }
            is Result.Failure -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }
}
