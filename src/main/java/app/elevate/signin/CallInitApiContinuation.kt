/*
 * Runs the init-token request and feeds each emitted result to InitTokenCollector, suspending
 * until the flow ends.
 */
package app.elevate.signin

import com.zentenia.evocinemas.repository.model.elevate.InitTokenRequestModel
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel

internal suspend fun callInitApi(viewModel: ElevateSignInViewModel, requestBody: InitTokenRequestModel) {
    viewModel.networkRepository.initToken("", "", requestBody).collect(InitTokenCollector(viewModel))
}
