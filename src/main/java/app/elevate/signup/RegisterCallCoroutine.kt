/*
 * Registers a user through the network repository. On success it saves the tokens, a logged-in
 * flag and the profile fields to shared storage. Errors and failures clear the loading flag and
 * set an error message.
 */
package app.elevate.signup

import app.common.AppState
import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RegisterUser
import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpViewModel

internal suspend fun ElevateSignUpViewModel.registerCall(requestModel: RegisterUser) {
    networkRepository.doRegister(requestModel).collect { state ->
        when (state) {
            is Result.Success -> {
                // Success sets the app-wide loading flag rather than the view model's own, and
                // ends by setting isLoading.
                AppState.loading.value = true
                val registrData = state.data as RegisterResponseModel
                val accessToken = registrData.data.accessToken
                val refreshToken = registrData.data.refreshToken
                sharedRepo.setStoringValue("isUserLoggedIn", true)
                sharedRepo.setStoringValue("accessToken", accessToken)
                sharedRepo.setStoringValue("refreshToken", refreshToken)
                // Optional profile fields are written only when non-null, so any earlier values
                // under those keys are left untouched; email is saved under both "email" and
                // "UserName".
                registrData.data.email?.let {
                    sharedRepo.setStoringValue("email", it)
                    sharedRepo.setStoringValue("UserName", it)
                }
                registrData.data.phonenumber?.let { sharedRepo.setStoringValue("phonenumber", it) }
                registrData.data.firstname?.let { sharedRepo.setStoringValue("firstname", it) }
                registrData.data.lastname?.let { sharedRepo.setStoringValue("lastname", it) }
                registrData.data.dateofbirth?.let { sharedRepo.setStoringValue("dateofbirth", it) }
                registrData.data.role?.let { sharedRepo.setStoringValue("role", it) }
                registrData.data.memberid?.let { sharedRepo.setStoringValue("memberId", it) }
                isLoading.value = true
            }
            is Result.Error -> {
                loading.value = false
                // A null message leaves the previous error text in place.
                state.message?.let { errorMessage.value = it }
            }
            is Result.Failure -> {
                loading.value = false
                // Any failure, whatever its exception, is reported with the same timeout text.
                errorMessage.value = timeoutMessage
            }
        }
    }
}
