/*
 * Handles each Result from the remove-favourites flow. Error and failure clear loading and set
 * errorMessage, to the error's message text or to the view model's timeoutMessage.
 */
package showtime

import app.network.Result
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel
import app.loader.LoadingDialog
import kotlinx.coroutines.flow.FlowCollector

class RemoveFavouritesCollector(private val showTimeViewModel: ShowTimeViewModel) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Success -> {
                // Success only hides the progress dialog; loading is left unchanged here.
                LoadingDialog.hideProgress()
            }
            is Result.Error -> {
                showTimeViewModel.loading.value = false
                showTimeViewModel.errorMessage.value = value.message.toString()
            }
            is Result.Failure -> {
                showTimeViewModel.loading.value = false
                // The failure's exception is not shown, and the user sees the fixed timeout text
                // instead.
                showTimeViewModel.errorMessage.value = showTimeViewModel.timeoutMessage
            }
        }
    }

}
