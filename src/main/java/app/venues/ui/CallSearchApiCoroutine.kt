/*
 * Collects the repository's zip-code search flow and writes each emitted result into the view
 * model's observable fields. Success stores the response's inner data in zipCodeResults, while
 * Error and Failure clear loading and set errorMessage, from the result's message or the view
 * model's timeoutMessage.
 */
package app.venues.ui

import app.network.Result
import com.zentenia.evocinemas.repository.model.SearchByZipCodeResponseModel
import com.zentenia.evocinemas.ui.main.venues.VenuesViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Searches venues by zip code and publishes the outcome to the view model.
 */
class CallSearchApiCoroutine(
    private val viewModel: VenuesViewModel,
    private val zipCode: Int
) {
    suspend fun run() {
        // collect suspends until the flow completes, so run returns only after every emission is
        // handled.
        viewModel.networkRepository.getSearchByZipcodeDetails(zipCode).collect(
            object : FlowCollector<Result<SearchByZipCodeResponseModel>> {
                override suspend fun emit(result: Result<SearchByZipCodeResponseModel>) {
                    // Success leaves loading as it is; only the two failure branches reset it.
                    when (result) {
                        is Result.Success -> viewModel.zipCodeResults.value = result.data.data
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
        )
    }
}
