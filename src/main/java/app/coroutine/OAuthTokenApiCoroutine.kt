/*
 * Sends the given OAuth token through the network repository and applies each emitted result to
 * the main view model. Calling the instance suspends until the repository's flow completes.
 */
package app.coroutine

import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.OAuth
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import com.zentenia.evocinemas.ui.main.MainViewModel

class OAuthTokenApiCoroutine(private val viewModel: MainViewModel, private val oauthToken: String) {

    /**
     * The two true flags are passed to OAuth by position, so their meaning depends on that model's
     * constructor order.
     */
    suspend operator fun invoke() = viewModel.networkRepository.doOAuth(
        OAuth(
            oauthToken, true, true
        )
    ).collect {
        when (val result = it as Result<*>) {
            is Result.Success<*> -> {
                val registerResponseModel = result.data as RegisterResponseModel
                // Only response code 200 registers the user.
                if (registerResponseModel.code == 200) {
                    viewModel.onRegisterSuccess(registerResponseModel.data)
                }                }
            is Result.Error<*> -> {
                viewModel.apply {
                    // An error both marks the app offline and shows its message, while a failure
                    // shows only the timeout text.
                    isOffline.value = true
                    errorMessage.value = result.message.toString()
                }
            }

            is Result.Failure<*> -> viewModel.errorMessage.value = viewModel.timeoutMessage
        }
    }
}
