package com.zentenia.evocinemas.ui.elevate.e_signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.elevate.InitTokenRequestModel
import kotlinx.coroutines.launch
import app.elevate.signin.CallInitApiContinuation

/**
 * Holds the sign-in form state and the flags the activity observes.
 */
class ElevateSignInViewModel(val sharedRepo: SharedRepo, val networkRepository: NetworkRepository) : NetworkStatusViewModel() {
    val inputValue: MutableLiveData<String?> = MutableLiveData("")
    val termsAccepted: MutableLiveData<Boolean> = MutableLiveData(false)
    val cancelOrderResult = MutableLiveData<CancelOrderResponse?>()
    /**
     * Exposes the same cancelOrderResult object as read-only LiveData.
     */
    val cancelOrderLazy: Lazy<LiveData<CancelOrderResponse?>> = lazy { cancelOrderResult }
    val isLoading = MutableLiveData(false)
    val fromSeatScreen: MutableLiveData<Boolean?> = MutableLiveData(false)
    val guestSignIn: MutableLiveData<Boolean?> = MutableLiveData(false)
    val cinemaShowtime: MutableLiveData<Boolean?> = MutableLiveData(false)
    val orderId = MutableLiveData("")

    /**
     * Any action string not listed here is ignored.
     */
    fun handleAction(action: String) {
        when (action) {
            "back" -> backClicked.value = true
            "guest" -> guestSignIn.value = true
            "continue" -> {
                showProgress.value = true
                // The string template turns a null input into the text "null".
                val requestModel = InitTokenRequestModel("${inputValue.value}")
                viewModelScope.launch(block = CallInitApiContinuation(this, requestModel, null))
            }
        }
    }
}
