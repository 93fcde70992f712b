/*
 * Holds the sign-in screen's state: LiveData for the form text and flags, Boolean StateFlows for
 * navigation events, and result streams for cancel-order, reset-password and change-password
 * calls. Layout actions enter through handle, which either raises a navigation flag or, for
 * sign-in, sets loading and launches signInApiCall. resetPassword and cancelOrder likewise launch
 * helper calls that receive this ViewModel itself. Each result stream pairs a private
 * MutableLiveData, handed out raw through a getter, with a MediatorLiveData that republishes each
 * value written there wrapped in Lce.success.
 */
package com.zentenia.evocinemas.ui.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.ForgotPasswordRequest
import com.zentenia.evocinemas.repository.model.LoginRequestModel
import com.zentenia.evocinemas.repository.model.ResetPasswordResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import signin.coroutines.cancelOrderCall
import signin.coroutines.resetPasswordCall
import signin.coroutines.signInApiCall

class SignInViewModel(val sharedRepo: SharedRepo, val networkRepository: NetworkRepository) :
    NetworkStatusViewModel() {

    private val _cancelOrderResult = MutableLiveData<CancelOrderResponse>()
    /**
     * Values written to _cancelOrderResult reach this stream only while it has an active observer,
     * because a MediatorLiveData observes its sources only while it is active.
     */
    val cancelOrderResult: LiveData<Lce<CancelOrderResponse>> = MediatorLiveData<Lce<CancelOrderResponse>>().apply { addSource(_cancelOrderResult) { value = Lce.success(it) } }
    /**
     * Returns the writable source itself, so anything posting to it is republished through
     * cancelOrderResult.
     */
    val cancelOrderLiveData get() = _cancelOrderResult
    @JvmField
    val emailText: MutableLiveData<String> = MutableLiveData("")
    @JvmField
    val passwordText: MutableLiveData<String> = MutableLiveData("")
    /** While true the fields are not checked as they change. */
    @JvmField val formatState = MutableLiveData(false)
    @JvmField val emailState = MutableLiveData(false)
    @JvmField val clearPasswordState = MutableLiveData(true)
    @JvmField val isInputValid = MutableLiveData(false)
    @JvmField val isSignInEnabled = MutableLiveData(false)
    val loadingToggle: MutableLiveData<Boolean> = MutableLiveData(false)
    val phoneNumberValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val passwordValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _noInternetVisible = MutableLiveData(false)
    private val _noDataVisible = MutableLiveData(false)

    /**
     * Raising an event sets its flow to true, and a StateFlow never emits a value equal to its
     * current one, so a second raise while still true reaches no collector until the flag is reset
     * to false through the matching State getter below.
     */
    private val _closeEvent = MutableStateFlow(false)
    val closeEvent: StateFlow<Boolean> = _closeEvent.asStateFlow()

    private val _forgotPasswordEvent = MutableStateFlow(false)
    val forgotPasswordEvent: StateFlow<Boolean> = _forgotPasswordEvent.asStateFlow()

    private val _signInEvent = MutableStateFlow(false)
    val signInEvent: StateFlow<Boolean> = _signInEvent.asStateFlow()

    private val _joinNowEvent = MutableStateFlow(false)
    val joinNowEvent: StateFlow<Boolean> = _joinNowEvent.asStateFlow()

    private val _guestEvent = MutableStateFlow(false)
    val guestEvent: StateFlow<Boolean> = _guestEvent.asStateFlow()

    /** The same events under the names the screen and the sign-in answer use. */
    val closeState get() = _closeEvent
    val closeFlow = closeEvent
    val forgotPasswordState get() = _forgotPasswordEvent
    val forgotPasswordFlow = forgotPasswordEvent
    val signInState get() = _signInEvent
    val signInFlow = signInEvent
    val joinNowState get() = _joinNowEvent
    val joinNowFlow = joinNowEvent
    val guestState get() = _guestEvent
    val guestFlow = guestEvent

    private val _resetPasswordResult = MutableLiveData<ResetPasswordResponse>()
    /**
     * Only the message of each response is published; for example, a response whose message is
     * "Email sent" arrives as Lce.success("Email sent").
     */
    val resetPasswordResult = MediatorLiveData<Lce<String>>().apply { addSource(_resetPasswordResult) { value = Lce.success(it.message) } }
    val resetPasswordLiveData get() = _resetPasswordResult
    private val _changePasswordResult = MutableLiveData<ResetPasswordResponse>()
    /**
     * Same shape as resetPasswordResult; nothing in this class writes _changePasswordResult, so
     * values reach it only through changePasswordLiveData.
     */
    val changePasswordResult = MediatorLiveData<Lce<String>>().apply { addSource(_changePasswordResult) { value = Lce.success(it.message) } }
    val changePasswordLiveData get() = _changePasswordResult


    /**
     * Matching is exact and case-sensitive; any string other than the five listed falls into the
     * empty else branch, so "SignIn" does nothing.
     */
    fun handle(action: String) {
        when (action) {
            "close" -> _closeEvent.value = true
            "forgot" -> _forgotPasswordEvent.value = true
            "signin" -> {

                // Loading is raised before the coroutine starts, so progress shows at once;
                // nothing in this method clears it again.
                loading.value = true

                val request = LoginRequestModel(
                    getUserInfo = true,
                    keepMeSignedIn = true
                )

                // Runs the login request off the main thread
                viewModelScope.launch {
                    // viewModelScope cancels this call if the ViewModel is cleared before it
                    // finishes.
                    signInApiCall(this@SignInViewModel, request)
                }
            }

            "joinnow" -> _joinNowEvent.value = true
            "guest" -> _guestEvent.value = true
            else -> {}
        }
    }

    /** The action names the layout sends. */
    fun handleAction(action: String) = handle(action)

    /**
     * Sets loading before launching, as the sign-in branch does; the email goes into the request
     * unchecked, so an empty string is sent as is.
     */
    fun resetPassword(email: String) {
        loading.value = true
        viewModelScope.launch { resetPasswordCall(this@SignInViewModel, ForgotPasswordRequest(email)) }
    }

    /**
     * Unlike resetPassword this does not raise loading, so a caller that wants progress shown must
     * set it first.
     */
    fun cancelOrder(orderId: String) {
        viewModelScope.launch { cancelOrderCall(this@SignInViewModel, orderId) }
    }
}
