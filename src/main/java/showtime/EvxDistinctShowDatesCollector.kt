/*
 * Handles results of the pack-filtered show-dates request the same way DistinctShowDatesCollector
 * does, writing to the same showDatesData, so the later of the two requests to emit decides the
 * dates shown.
 */
package showtime

import app.network.Result
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel
import kotlinx.coroutines.flow.FlowCollector

class EvxDistinctShowDatesCollector(private val model: ShowTimeViewModel) : FlowCollector<Result<*>> {
       /**
        * The success payload is cast without a check; Error shows the server message while Failure
        * uses timeoutMessage.
        */
       override suspend fun emit(value: Result<*>) {
              when (value) {
                     is Result.Success -> (value.data as DistinctShowDatesModel).let { model.showDatesData.value = it }
                     is Result.Error -> {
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
