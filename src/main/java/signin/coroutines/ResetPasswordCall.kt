/*
 * Submits a forgot-password reset request and turns each result into view model state. Success
 * posts to resetPasswordLiveData, while an error or failure ends loading and posts a message.
 */
package signin.coroutines

import app.network.Result
import com.zentenia.evocinemas.repository.model.ForgotPasswordRequest
import com.zentenia.evocinemas.ui.signin.SignInViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun resetPasswordCall(viewModel: SignInViewModel, request: ForgotPasswordRequest) {
    viewModel.networkRepository.doResetForgotPassword(request)
        .collectLatest { value ->
            when (value) {
                is Result.Success -> {
                    // Loading stays set on success, so the observer of resetPasswordLiveData has
                    // to end it.
                    viewModel.resetPasswordLiveData.postValue(value.data)
                }
                is Result.Error -> {
                    viewModel.loading.postValue(false)
                    // An error whose message is null posts nothing, and the user sees no text.
                    value.message?.let { viewModel.errorMessage.postValue(it) }
                }
                is Result.Failure -> {
                    viewModel.loading.postValue(false)
                    viewModel.errorMessage.postValue(viewModel.timeoutMessage)
                }
            }
        }
}
