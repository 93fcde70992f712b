/*
 * Submits a user-verification request and reflects each emitted result in the main view model.
 * Calling the instance suspends until the repository flow ends.
 */
package app.coroutine

import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.VerifyUser
import com.zentenia.evocinemas.ui.main.MainViewModel

class VerifyUserCoroutine(private val viewModel: MainViewModel, private val verifyUser: VerifyUser) {

    suspend operator fun invoke() = viewModel.networkRepository.doVerifyUser(
        verifyUser
    ).collect {
        when (val result = it as Result<*>) {
            is Result.Success<*> -> {
                // Any success sets the verified flag, whatever the payload holds.
                viewModel.isUserVerified.value = true
            }
            is Result.Error<*> -> {
                viewModel.errorMessage.value = result.message.toString()
            }

            is Result.Failure<*> -> viewModel.errorMessage.value = viewModel.timeoutMessage
        }
    }
}
