/*
 * Runs the delete-account request and maps each emitted Result onto the view model: every outcome
 * clears loading, a Success sets isSuccess, an Error shows its own message and a Failure shows
 * timeoutMessage.
 */
package app.profile

import app.network.Result
import com.zentenia.evocinemas.ui.main.profile.myprofile.AccountProfileViewModel

suspend fun AccountProfileViewModel.doDeleteApiCall() {
    networkRepository.doDeleteAccount()
        .collect {
            when (it) {
                is Result.Success -> {
                    loading.value = false
                    isSuccess.value = true
                }

                is Result.Error -> {
                    loading.value = false
                    errorMessage.value = it.message.toString()
                }

                is Result.Failure -> {
                    loading.value = false
                    errorMessage.value = timeoutMessage
                }
            }
        }
}
