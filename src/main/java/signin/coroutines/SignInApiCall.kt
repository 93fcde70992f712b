/*
 * Starts a login request and hands its results to SignInResponseCollector.
 */
package signin.coroutines

import com.zentenia.evocinemas.repository.model.LoginRequestModel
import com.zentenia.evocinemas.ui.signin.SignInViewModel

suspend fun signInApiCall(viewModel: SignInViewModel, loginRequest: LoginRequestModel){
    // A null emailText or passwordText value becomes the string "null" through toString.
    viewModel.networkRepository.getLoginToken(loginRequest,viewModel.emailText.value.toString(),viewModel.passwordText.value.toString())
        .collect(SignInResponseCollector(viewModel))
}
