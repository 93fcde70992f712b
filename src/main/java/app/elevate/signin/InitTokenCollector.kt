/*
 * Reacts to the init-token response. Success clears AppState's verification-sent flag and raises
 * isLoading. A 401 starts a verification request for the entered value. Any other error, or a
 * failure, clears loading and shows either the server message or the timeout text.
 */
package app.elevate.signin

import androidx.lifecycle.viewModelScope
import app.common.AppState
import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.SendVerification
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class InitTokenCollector(
    private val viewModel: ElevateSignInViewModel
) : FlowCollector<Result<Any>> {
    override suspend fun emit(result: Result<Any>) {
        when (result) {
            is Result.Success<Any> -> {
                AppState.isVerificationSent = false
                viewModel.isLoading.value = true
            }
            is Result.Error<Any> -> {
                // An unauthorized response means the address still needs verifying
                if (result.code == 401) {
                    val requestBody: SendVerification = SendVerification(viewModel.inputValue.value.toString())
                    // The request runs in its own coroutine, so emit returns without waiting.
                    // Loading stays set until SendVerificationCollector handles the outcome.
                    viewModel.viewModelScope.launch {
                        sendVerificationApi(viewModel, requestBody)
                    }
                } else {
                    viewModel.loading.value = false
                    // A null message leaves the previous errorMessage in place.
                    result.message?.let {
                        viewModel.errorMessage.value = it
                    }
                }
            }
            is Result.Failure -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }
}
