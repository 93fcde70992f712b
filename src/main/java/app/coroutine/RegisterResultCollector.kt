/*
 * Applies each registration result to the main view model. A success registers the user whatever
 * its response code. An error marks the app offline, shows its message and clears the tokens, and
 * a failure clears the tokens and starts cinema loading.
 */
package app.coroutine

import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import com.zentenia.evocinemas.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class RegisterResultCollector<T>(private val viewModel: MainViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (val result = value as Result<*>) {
            is Result.Success<*> -> {
                val registerResponseModel = result.data as RegisterResponseModel
                viewModel.onRegisterSuccess(registerResponseModel.data)
            }
            is Result.Error<*> -> {
                viewModel.apply {
                    isOffline.value = true
                    errorMessage.value = result.message.toString()
                    sharedRepo.clearTokens()

                }
            }
            is Result.Failure<*> -> {
                // A failure shows no message and only clears the tokens and starts cinema loading.
                viewModel.apply {
                    sharedRepo.clearTokens()
                    isCinemasLoading.value = true

                }
            }
        }
    }
}
