package com.zentenia.evocinemas.ui.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.LoginRequestModel
import com.zentenia.evocinemas.repository.model.ResetPasswordResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SignInViewModel(val sharedRepo: SharedRepo, val networkRepository: NetworkRepository) :
    NetworkStatusViewModel() {

    private val _cancelOrderResult = MutableLiveData<CancelOrderResponse>()
    /**
     * Exposes the same instance under the read-only type, so only this class can post results.
     */
    val cancelOrderResult: LiveData<CancelOrderResponse> by lazy { _cancelOrderResult }
    /**
     * Starts as an empty string, so the first value observers see is not null.
     */
    val emailText: MutableLiveData<String> = MutableLiveData("")
    val passwordText: MutableLiveData<String> = MutableLiveData("")
    val loadingToggle: MutableLiveData<Boolean> = MutableLiveData(false)
    val phoneNumberValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val passwordValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _noInternetVisible = MutableLiveData(false)
    private val _noDataVisible = MutableLiveData(false)

    /**
     * Each event is a flag set to true; StateFlow drops a value equal to its current one, so
     * collectors see a repeat only after the flag goes back to false.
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

    private val _resetPasswordResult = MutableLiveData<ResetPasswordResponse>()
    /**
     * Uses the same read-only exposure as cancelOrderResult.
     */
    val resetPasswordResult: LiveData<ResetPasswordResponse> by lazy { _resetPasswordResult }
    private val _changePasswordResult = MutableLiveData<ResetPasswordResponse>()
    val changePasswordResult: LiveData<ResetPasswordResponse> by lazy { _changePasswordResult }


    /**
     * Maps the action strings to events; an unrecognised string does nothing.
     */
    fun handle(action: String) {
        when (action) {
            "close" -> _closeEvent.value = true
            "forgot" -> _forgotPasswordEvent.value = true
            "signin" -> {

                progressFlag.j(true)

                val request = LoginRequestModel(
                    rememberPass = true,
                    isMobile = true
                )

                // Runs the login request off the main thread
                viewModelScope.launch {
                    networkRepository.login(request)
                }
            }

            "joinnow" -> _joinNowEvent.value = true
            "guest" -> _guestEvent.value = true
            else -> {}
        }
    }
}
