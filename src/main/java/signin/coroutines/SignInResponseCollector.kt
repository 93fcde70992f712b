/*
 * Applies each login result to the sign-in view model. On success it records the session in the
 * shared repository, including the flag, the typed credentials, the tokens and any profile fields
 * present. It then tells analytics the user id, starts a background fetch of favourite cinemas and
 * sets signInState. Errors end loading and either raise the inactive-account event or post a
 * message, and failures post the timeout message.
 */
package signin.coroutines

import androidx.lifecycle.viewModelScope
import app.network.Result
import com.zentenia.evocinemas.repository.model.LoginResponseModel
import com.zentenia.evocinemas.ui.signin.SignInViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.zentenia.evocinemas.ui.signin.Lce
import com.zentenia.evocinemas.ui.signin.ResponseHandler

class SignInResponseCollector(
    private val viewModel: SignInViewModel
) : FlowCollector<Result<LoginResponseModel>> {

    override suspend fun emit(value: Result<LoginResponseModel>) {
        handleLoginResult(value)
    }

    private fun handleLoginResult(result: Result<LoginResponseModel>) {
        when (result) {
            is Result.Success -> handleSuccessfulLogin(result)
            is Result.Error -> handleApiError(result)
            is Result.Failure -> handleFailure()
        }
    }

    private fun handleSuccessfulLogin(result: Result.Success<LoginResponseModel>) {
        // The tokens and profile come from the nested data object of the response body.
        val data = result.data.data

        // Update state
        viewModel.sharedRepo.setStoringValue("isUserLoggedIn", true)
        // The user name and password are taken from the view model's input fields, not from the
        // response.
        viewModel.sharedRepo.setStoringValue("UserName", viewModel.emailText.value.toString())
        viewModel.sharedRepo.setStoringValue("Password", viewModel.passwordText.value.toString())

        // Store tokens
        viewModel.sharedRepo.setStoringValue("accessToken", data.accessToken.toString())
        viewModel.sharedRepo.setStoringValue("refreshToken", data.refreshToken.toString())

        // Store user data
        data.email?.let {
            viewModel.sharedRepo.setStoringValue("email", it)
        }
        // Analytics is given the email as user id even when it is null, whereas the stored email
        // is only written when present.
        Firebase.analytics.setUserId(data.email)
        data.phonenumber?.let { viewModel.sharedRepo.setStoringValue("phonenumber", it) }
        data.firstname?.let { viewModel.sharedRepo.setStoringValue("firstname", it) }
        data.lastname?.let { viewModel.sharedRepo.setStoringValue("lastname", it) }
        data.dateofbirth?.let {  viewModel.sharedRepo.setStoringValue("dateofbirth", it) }

        data.additionaldetails?.let {
            // The emailverified flag is posted to isLoading, and only when additionaldetails is
            // present.
            viewModel.isLoading.postValue(it.emailverified)
        }

        // Fetch sorted cinema list
        viewModel.viewModelScope.launch {
            viewModel.networkRepository.getFavSortedCinemas()
                .collect(FavSortedCollector(viewModel))
        }

        viewModel.signInState.value = true
    }

    private fun handleApiError(result: Result.Error<*>) {
        viewModel.loading.postValue(false)
        // An account not yet activated offers to resend the activation mail.
        if (ResponseHandler.kindOf(result.code) == ResponseHandler.ACCOUNT_INACTIVE) {
            viewModel.resetPasswordResult.postValue(Lce.error(ResponseHandler.ACCOUNT_INACTIVE, result.message))
            // Returning here skips errorMessage, so an inactive account produces only the
            // resetPasswordResult event.
            return
        }
        // A null message posts nothing, but loading has already been cleared.
        result.message?.let {
            viewModel.errorMessage.postValue(it)
        }
    }

    private fun handleFailure() {
        viewModel.loading.postValue(false)
        viewModel.errorMessage.postValue(viewModel.timeoutMessage)
    }
}
