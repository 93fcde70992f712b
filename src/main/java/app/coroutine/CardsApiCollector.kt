/*
 * Turns each card lookup result into view-model state. On success it stores under "CardsAvailable"
 * whether any cards came back and mirrors that in isRegistered. It sets isLoginRequired in both
 * cases and saves the card data as JSON under "cardslist" only when cards exist, so an empty list
 * leaves any earlier "cardslist" in place. An error copies its message, if it has one, and a
 * failure shows timeoutMessage.
 */
package app.coroutine

import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.elevate.CardsDetailsResponseModel
import com.zentenia.evocinemas.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class CardsApiCollector(private val viewModel: MainViewModel) :
    FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Success -> {
                // The cast throws ClassCastException if a success carries any other type.
                val data =
                    value.data as CardsDetailsResponseModel
                if (data.data.cards.isNotEmpty()) {
                    viewModel.sharedRepo.setStoringValue("CardsAvailable", true)
                    viewModel.isRegistered.value = true
                    viewModel.isLoginRequired.value = true
                    viewModel.sharedRepo.setStoringValue("cardslist", Gson().toJson(data.data))
                } else {
                    viewModel.sharedRepo.setStoringValue("CardsAvailable", false)
                    viewModel.isRegistered.value = false
                    viewModel.isLoginRequired.value = true
                }
            }
            is Result.Error -> {
                value.message?.let {
                    viewModel.errorMessage.value = it
                }
            }
            is Result.Failure -> {
                viewModel.errorMessage.value =  viewModel.timeoutMessage
            }
        }
    }
}
