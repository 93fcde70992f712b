/*
 * Holds the sign-up form's fields and validity flags as LiveData. On the "signup" action it checks
 * the form and, when every check passes, builds the register request and runs it in
 * viewModelScope. onButtonClick routes the screen's taps: "close" and "signin" set StateFlows the
 * screen collects, "termscheck" toggles the checkbox value, and "signup" validates. The validity
 * flags are not written in this class; onButtonClick only reads them. Results reach the screen
 * through signUpResultHolder and cancelOrderResultHolder.
 */
package com.zentenia.evocinemas.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.signup.CallSignUpApiContinuation
import app.signup.CancelOrderContinuation
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.SignUpRequestModel
import com.zentenia.evocinemas.repository.model.SignUpResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The sign-up form: the fields, the checks the screen's observers keep up to date (the ticks of the
 * password rules, each field's validity) and the register request.
 */
class SignUpViewModel(@JvmField val sharedRepo: SharedRepo, val networkRepository: NetworkRepository) : NetworkStatusViewModel() {
    /**
     * Fields start as empty strings, so the isNullOrEmpty checks treat an untouched field the same
     * as a cleared one.
     */
    @JvmField val firstName = MutableLiveData("")
    @JvmField val lastName = MutableLiveData("")
    @JvmField val email = MutableLiveData("")
    @JvmField val mobileNumber = MutableLiveData("")
    @JvmField val password = MutableLiveData("")
    @JvmField val confirmPassword = MutableLiveData("")
    @JvmField val termsChecked = MutableLiveData(false)

    /**
     * These start false, so an email or number that was never checked counts as invalid and blocks
     * sign-up.
     */
    @JvmField val firstNameValid = MutableLiveData(false)
    @JvmField val lastNameValid = MutableLiveData(false)
    @JvmField val emailValid = MutableLiveData(false)
    @JvmField val mobileNumberValid = MutableLiveData(false)
    @JvmField val passwordValid = MutableLiveData(false)
    @JvmField val confirmPasswordValid = MutableLiveData(false)

    /** The password's rules: 8 or more characters, a digit and a symbol, both cases. */
    @JvmField val loadingFlag = MutableLiveData(false)
    @JvmField val errorFlag = MutableLiveData(false)
    @JvmField val successFlag = MutableLiveData(false)
    /** The same rules for the confirmation. */
    @JvmField val dialogFlag = MutableLiveData(false)
    @JvmField val navigationFlag = MutableLiveData(false)
    @JvmField val retryFlag = MutableLiveData(false)
    /** The same fields under the names the screen observes. */
    val formState = errorMessage
    val first_Name = firstName
    val firstNameVal = lastName
    val editEmail = email
    val mobile_Number = mobileNumber
    val newPassword = password
    /** The same checks under the names the layout reads. */
    @JvmField val nameValid = firstNameValid
    @JvmField val surnameValid = mobileNumberValid
    @JvmField val confirmPolicyFlag = retryFlag
    /** Whether the password's and the confirmation's rule cards show. */
    @JvmField val progressFlag = MutableLiveData(false)
    @JvmField val refreshFlag = MutableLiveData(false)

    @JvmField val _signUpResult = MutableLiveData<SignUpResponseModel>()
    /**
     * A read-only view of the same LiveData; values posted to _signUpResult show up here.
     */
    val signUpResultHolder: LiveData<SignUpResponseModel> = _signUpResult
    @JvmField val _cancelOrderResult = MutableLiveData<CancelOrderResponse>()
    val cancelOrderResultHolder: LiveData<CancelOrderResponse> = _cancelOrderResult

    private val signUpEvent = MutableStateFlow(false)
    val signUpEventHolder: StateFlow<Boolean> = signUpEvent
    /**
     * A StateFlow ignores a value equal to the current one, so once close is true, further close
     * taps emit nothing new.
     */
    private val closeEvent = MutableStateFlow(false)
    val closeEventHolder: StateFlow<Boolean> = closeEvent
    /** Set back to false by the screen once it opens sign-in, so a later tap opens it again. */
    val signInEvent = MutableStateFlow(false)
    val signInEventHolder: StateFlow<Boolean> = signInEvent

    fun onButtonClick(action: String) {
        when (action) {
            "close" -> closeEvent.value = true
            "signin" -> signInEvent.value = true
            "termscheck" -> termsChecked.value = termsChecked.value != true
            "signup" -> {
                // The first failing check, in the form's order, is shown; nothing is sent then.
                val problem = when {
                    firstName.value.isNullOrEmpty() -> R.string.please_enter_first_name
                    lastName.value.isNullOrEmpty() -> R.string.please_enter_last_name
                    email.value.isNullOrEmpty() -> R.string.please_enter_email_id
                    // A null validity flag fails here just like false.
                    emailValid.value != true -> R.string.please_enter_valid_email_id
                    mobileNumber.value.isNullOrEmpty() -> R.string.please_enter_cell_number
                    mobileNumberValid.value != true -> R.string.please_enter_valid_cell_number
                    password.value.isNullOrEmpty() -> R.string.please_enter_password
                    passwordValid.value != true -> R.string.validator_password
                    confirmPassword.value.isNullOrEmpty() -> R.string.please_confirm_your_password
                    // Reached only when both values are non-empty. The comparison is exact, so
                    // "Secret1!" against "secret1!" stops here.
                    confirmPassword.value != password.value -> R.string.passwords_does_nt_match_try_again
                    termsChecked.value != true -> R.string.please_accept_terms_and_conditions
                    else -> null
                }
                if (problem != null) {
                    // The message string is read through the repository's context, and the early
                    // return leaves loading off and sends nothing.
                    errorMessage.value = networkRepository.getContext().getString(problem)
                    return
                }
                // Loading is switched on only after every check has passed.
                loading.value = true
                val request = SignUpRequestModel(
                    confirmPassword = confirmPassword.value,
                    firstname = firstName.value,
                    lastname = lastName.value,
                    password = password.value,
                    phonenumber = mobileNumber.value.toString().replace("-", ""),
                    username = email.value
                )
                // Launched in viewModelScope, so the request is cancelled when the view model is
                // cleared.
                viewModelScope.launch { CallSignUpApiContinuation(this@SignUpViewModel, request).invokeSuspend() }
            }
        }
    }

    fun cancelOrder(orderId: String) {
        // orderId is passed on as given; nothing is checked here.
        viewModelScope.launch { CancelOrderContinuation(this@SignUpViewModel, orderId).invokeSuspend() }
    }
}
