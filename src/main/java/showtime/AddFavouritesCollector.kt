/*
 * Handles each result of the add-favourite-location request: success hides the shared loading
 * dialog, while an error or failure clears the loading flag and sets an error message.
 */
package showtime

import app.network.Result
import app.loader.LoadingDialog
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddFavouritesCollector(private val model: ShowTimeViewModel) : FlowCollector<Result<*>> {
       override suspend fun emit(value: Result<*>) {
              when (value) {
                     is Result.Success -> LoadingDialog.hideProgress()
                     is Result.Error -> {
                            // An Error carries the server's message, while a Failure below uses
                            // the view model's fixed timeoutMessage instead.
                            model.loading.value = false
                            model.errorMessage.value = value.message.toString()
                     }
                     is Result.Failure -> {
                            model.loading.value = false
                            model.errorMessage.value = model.timeoutMessage
                     }
              }
       }
}
