/*
 * Requests a new activation link and turns each result into view model state. Success posts the
 * response to changePasswordLiveData, while an error or failure ends loading and posts a message.
 */
package signin.coroutines

import app.network.Result
import com.zentenia.evocinemas.repository.model.ResendActivationRequest
import com.zentenia.evocinemas.ui.signin.SignInViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun resendActivationCall(viewModel: SignInViewModel, request: ResendActivationRequest) {
    viewModel.networkRepository.doResendActivationLink(request)
        .collectLatest { value ->
            when (value) {
                is Result.Success -> {
                    // Loading is not cleared on success, so the observer of changePasswordLiveData
                    // has to end it.
                    viewModel.changePasswordLiveData.postValue(value.data)
                }
                is Result.Error -> {
                    viewModel.loading.postValue(false)
                    // An error with a null message clears loading but posts no error text.
                    value.message?.let { viewModel.errorMessage.postValue(it) }
                }
                is Result.Failure -> {
                    viewModel.loading.postValue(false)
                    viewModel.errorMessage.postValue(viewModel.timeoutMessage)
                }
            }
        }
}
