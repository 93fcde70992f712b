package com.zentenia.evocinemas.ui.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.ForgotPasswordRequest
import com.zentenia.evocinemas.repository.model.LoginRequestModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import signin.coroutines.cancelOrderCall
import signin.coroutines.resetPasswordCall
import signin.coroutines.signInApiCall

class SignInViewModel(val sharedRepo: SharedRepo, val networkRepository: NetworkRepository) :
    NetworkStatusViewModel() {

    @JvmField val cancelOrderLiveData = MutableLiveData<CancelOrderResponse>()
    val cancelOrderResult: LiveData<Lce<CancelOrderResponse>> = Transformations.map(cancelOrderLiveData) { Lce.success(it) }
    /**
     * Starts as an empty string, so the first value observers see is not null.
     */
    @JvmField val emailText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val passwordText: MutableLiveData<String> = MutableLiveData("")
    /** While true the fields are not checked as they change. */
    @JvmField val formatState = MutableLiveData(false)
    @JvmField val emailState = MutableLiveData(false)
    @JvmField val clearPasswordState = MutableLiveData(true)
    @JvmField val isInputValid = MutableLiveData(false)
    @JvmField val isSignInEnabled = MutableLiveData(false)
    @JvmField val loadingToggle: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val phoneNumberValid: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val passwordValid: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Each event is a flag set to true; StateFlow drops a value equal to its current one, so
     * collectors see a repeat only after the flag goes back to false.
     */
    val closeState = MutableStateFlow(false)
    val closeFlow: StateFlow<Boolean> = closeState.asStateFlow()

    val forgotPasswordState = MutableStateFlow(false)
    val forgotPasswordFlow: StateFlow<Boolean> = forgotPasswordState.asStateFlow()

    val signInState = MutableStateFlow(false)
    val signInFlow: StateFlow<Boolean> = signInState.asStateFlow()

    val joinNowState = MutableStateFlow(false)
    val joinNowFlow: StateFlow<Boolean> = joinNowState.asStateFlow()

    val guestState = MutableStateFlow(false)
    val guestFlow: StateFlow<Boolean> = guestState.asStateFlow()

    /** Forgot-password answers. */
    @JvmField val resetPasswordResult = MutableLiveData<Lce<String>>()
    /** Resend-activation answers. */
    @JvmField val changePasswordResult = MutableLiveData<Lce<String>>()

    /**
     * Maps the action strings to events; an unrecognised string does nothing.
     */
    fun handleAction(action: String) {
        when (action) {
            "close" -> closeState.value = true
            "forgot" -> forgotPasswordState.value = true
            "signin" -> {

                loading.value = true

                val request = LoginRequestModel(
                    getUserInfo = true,
                    keepMeSignedIn = true
                )

                // Runs the login request off the main thread
                viewModelScope.launch {
                    signInApiCall(this@SignInViewModel, request)
                }
            }

            "joinnow" -> joinNowState.value = true
            "guest" -> guestState.value = true
            else -> {}
        }
    }

    fun resetPassword(email: String) {
        loading.value = true
        viewModelScope.launch { resetPasswordCall(this@SignInViewModel, ForgotPasswordRequest(email)) }
    }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch { cancelOrderCall(this@SignInViewModel, orderId) }
    }
}
