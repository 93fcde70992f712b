/*
 * Turns each result of the show-dates request into view-model state: a success publishes the dates
 * model to showDatesData, and an error or failure clears the loading flag and sets an error
 * message.
 */
package showtime

import app.network.Result
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel
import kotlinx.coroutines.flow.FlowCollector

class DistinctShowDatesCollector(private val model: ShowTimeViewModel) : FlowCollector<Result<*>> {
       /**
        * The success payload is cast without a check, so data of another type throws
        * ClassCastException inside collect.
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
