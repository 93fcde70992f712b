/*
 * Routes each auto-search result into VenuesViewModel state. A success publishes the response's
 * data list to autoSearchResults; an error or failure turns loading off and sets errorMessage.
 */
package app.venues.ui

import app.network.Result
import com.zentenia.evocinemas.repository.model.AutoSearchResponseModel
import com.zentenia.evocinemas.ui.main.venues.VenuesViewModel
import kotlinx.coroutines.flow.FlowCollector

class AutoSearchCollector(private val model: VenuesViewModel) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Success<*> -> model.autoSearchResults.value =
                (result.data as AutoSearchResponseModel).data

            is Result.Error -> {
                model.loading.value = false
                model.errorMessage.value = result.message.toString()
            }

            is Result.Failure -> {
                model.loading.value = false
                // A failure carries no message, so the view model's timeoutMessage is shown.
                model.errorMessage.value = model.timeoutMessage
            }
        }
    }
}
