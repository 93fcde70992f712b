/*
 * Saves the experiences payload as JSON under "experiences" on success and sets the error message
 * on error or failure. It accepts a nullable Result, and a null emission changes nothing.
 */
package app.coroutine

import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class ExperienceApiCollector(private val viewModel: MainViewModel) :
    FlowCollector<Result<*>?> {
    override suspend fun emit(value: Result<*>?) {
        when (value) {
            is Result.Success -> {
                viewModel.sharedRepo.setStoringValue("experiences", Gson().toJson(value.data))
            }
            is Result.Error -> {
                viewModel.errorMessage.value = value.message.toString()
            }
            is Result.Failure -> {
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
            null -> {}
        }
    }
}
