/*
 * Applies each login result to the main view model. A success with code 200 signs the user in and
 * a failure posts the timeout message. An error reading "Token Invalid" clears the stored tokens
 * and sets cinemas loading instead of showing anything.
 */
package app.coroutine

import app.network.Result
import com.zentenia.evocinemas.repository.model.LoginResponseModel
import com.zentenia.evocinemas.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoginResultCollector<T>(private val viewModel: MainViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (val result = value as Result<*>) {
            is Result.Success<*> -> {
                val loginResponseModel = result.data as LoginResponseModel
                if (loginResponseModel.code == 200)
                    viewModel.onLoginSuccess(loginResponseModel.data)
            }
            is Result.Error<*> -> {
                // The match is exact and case-sensitive on the message's string form, so any other
                // error text is shown to the user.
                if (result.message.toString()=="Token Invalid"){
                    viewModel.apply {
                        sharedRepo.clearTokens()
                        isCinemasLoading.value = true
                    }
                }else
                    viewModel.errorMessage.value = result.message.toString()
            }
            is Result.Failure<*> -> {
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }
}
