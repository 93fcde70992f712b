/*
 * Sends the verification request and passes every emitted result to SendVerificationCollector;
 * InitTokenCollector calls it after a 401 response.
 */
package app.elevate.signin

import com.zentenia.evocinemas.repository.model.elevate.SendVerification
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel

internal suspend fun sendVerificationApi(viewModel: ElevateSignInViewModel, requestBody: SendVerification) {
    viewModel.networkRepository.sendVerification(requestBody).collect(SendVerificationCollector(viewModel))
}
