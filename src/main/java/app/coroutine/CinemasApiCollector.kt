/*
 * Receives each cinemas-request result for MainViewModel. A success stores the list and publishes
 * it in cinemaList. An error or a failure sets errorMessage instead, leaving the stored cinemas
 * untouched.
 */
package app.coroutine

import app.network.Result
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class CinemasApiCollector(private val viewModel: MainViewModel) :
    FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Success -> {
                // Stored under "cinemas" for the screens that list cinemas, and kept for the
                // location sheet and picker.
                val cinemas = (value.data as CinemasResponseModel).data ?: emptyList()
                // A success whose data is null stores and publishes an empty list.
                viewModel.saveCinemas(cinemas)
                viewModel.cinemaList.value = cinemas
            }
            is Result.Error -> {
                // toString gives the text null when the message is null.
                viewModel.errorMessage.value = value.message.toString()
            }
            is Result.Failure -> {
                // A failure shows timeoutMessage, not any detail from the result.
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }
}
