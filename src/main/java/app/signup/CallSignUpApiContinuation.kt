/*
 * Collects the sign-up flow and maps each emitted result onto the view model: loading off, then
 * either the sign-up result or an error message.
 */
package app.signup

import app.network.Result
import com.zentenia.evocinemas.repository.model.SignUpRequestModel
import com.zentenia.evocinemas.ui.signup.SignUpViewModel

class CallSignUpApiContinuation(
    val signUpViewModel: SignUpViewModel,
    val requestModel: SignUpRequestModel
){



    suspend fun invokeSuspend() {
        signUpViewModel.networkRepository.doRegisterUser(requestModel).collect {
            signUpViewModel.loading.value = false

            when (it) {
                is Result.Success -> {
                    // A successful response still counts as failure unless its body code is 200;
                    // its message then becomes the error.
                    if (it.data.code == 200) {
                        signUpViewModel._signUpResult.value = it.data
                    } else {
                        signUpViewModel.loading.value = false
                        signUpViewModel.errorMessage.value = it.data.message

                    }
                }
                is Result.Error -> {
                    signUpViewModel.loading.value = false
                    // A null error message leaves the previous error text unchanged.
                    it.message?.let { errorMessage ->
                        signUpViewModel.errorMessage.value = errorMessage
                    }
                }
                is Result.Failure -> {
                    signUpViewModel.loading.value = false
                    // Failures show the view model's fixed timeout text, whatever the exception.
                    signUpViewModel.errorMessage.value = signUpViewModel.timeoutMessage
                }

            }
        }
    }
}
