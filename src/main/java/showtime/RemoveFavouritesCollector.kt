package showtime

import app.network.Result
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel
import events.FavouritesNotifier
import kotlinx.coroutines.flow.FlowCollector

class RemoveFavouritesCollector(private val showTimeViewModel: ShowTimeViewModel) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Success -> {
                // Success only notifies FavouritesNotifier; loading is left unchanged here.
                FavouritesNotifier.notifyChanged()
            }
            is Result.Error -> {
                showTimeViewModel.loading.j(false)
                // A null message is shown as the text "null".
                showTimeViewModel.errorMessage.j(value.message.toString())
            }
            is Result.Failure -> {
                showTimeViewModel.loading.j(false)
                // Failure always shows timeoutMessage, never the exception text.
                showTimeViewModel.errorMessage.j(showTimeViewModel.timeoutMessage)
            }
        }
    }

}
