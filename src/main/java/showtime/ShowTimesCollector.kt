/*
 * Sends each Result from the showtimes flow into ShowTimeViewModel. A success is published to
 * showTimesData. An error or failure clears loading and sets errorMessage to the error text or to
 * timeoutMessage.
 */
package showtime

import app.network.Result
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinemaResponse
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel
import kotlinx.coroutines.flow.FlowCollector

class ShowTimesCollector(private val showTimeViewModel: ShowTimeViewModel) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Success -> {
                // Success leaves loading unchanged, and the cast throws if the data is not a
                // ShowTimeByDateAndCinemaResponse.
                showTimeViewModel.showTimesData.value = value.data as ShowTimeByDateAndCinemaResponse
            }
            is Result.Error -> {
                showTimeViewModel.loading.value = false
                showTimeViewModel.errorMessage.value = value.message.toString()
            }
            is Result.Failure -> {
                showTimeViewModel.loading.value = false
                showTimeViewModel.errorMessage.value = showTimeViewModel.timeoutMessage
            }
        }
    }
}
