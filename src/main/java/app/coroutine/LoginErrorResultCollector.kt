/*
 * Routes each login result to the main view model. A success with code 200 signs the user in, an
 * error posts its message, and a failure posts the view model's timeout message.
 */
package app.coroutine

import app.network.Result
import com.zentenia.evocinemas.repository.model.LoginResponseModel
import com.zentenia.evocinemas.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoginErrorResultCollector<T>(private val viewModel: MainViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (val result = value as Result<*>) {
            is Result.Success<*> -> {
                val loginResponseModel = result.data as LoginResponseModel
                // A success with any other code leaves the view model unchanged.
                if (loginResponseModel.code == 200)
                    viewModel.onLoginSuccess(loginResponseModel.data)
            }
            is Result.Error<*> -> viewModel.errorMessage.value = result.message.toString()
            is Result.Failure<*> -> viewModel.errorMessage.value = viewModel.timeoutMessage
        }
    }
}
