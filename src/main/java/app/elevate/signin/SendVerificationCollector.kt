/*
 * Handles the send-verification response. On success it stores the entered value, the order id and
 * the showtime flag through sharedRepo, marks the verification as sent in AppState and raises
 * isLoading. On error or failure it clears loading and sets an error message.
 */
package app.elevate.signin

import app.common.AppState
import app.network.Result
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel
import kotlinx.coroutines.flow.FlowCollector

class SendVerificationCollector(
    private val viewModel: ElevateSignInViewModel
) : FlowCollector<Result<Any>> {
    override suspend fun emit(result: Result<Any>) {
        when (result) {
            is Result.Success<Any> -> {
                viewModel.sharedRepo.setStoringValue("SendVerificationEmailID", viewModel.inputValue.value.toString())
                AppState.isVerificationSent = true
                viewModel.sharedRepo.setStoringValue("orderId", viewModel.orderId.value.toString())
                // Both !! reads throw if fromSeatScreen or cinemaShowtime has no value, so both
                // must be set before a success arrives.
                AppState.isFromSeatScreen = viewModel.fromSeatScreen.value!!
                viewModel.sharedRepo.setStoringValue("isCinemaShowtime", viewModel.cinemaShowtime.value!!)
                viewModel.isLoading.value = true
            }
            is Result.Error<Any> -> {
                viewModel.loading.value = false
                result.message?.let {
                    viewModel.errorMessage.value = it
                }
            }
            is Result.Failure -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }
}
