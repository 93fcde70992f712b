/*
 * Holds the sign-in screen's state as LiveData fields that the activity and its layout observe and
 * set. handleAction maps an action string to a flag change. For continue, it raises loading and
 * runs callInitApi in viewModelScope with the typed input.
 */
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
import app.elevate.signin.callInitApi

class ElevateSignInViewModel(val sharedRepo: SharedRepo, val networkRepository: NetworkRepository) : NetworkStatusViewModel() {
    @JvmField
    val inputValue: MutableLiveData<String?> = MutableLiveData("")
    @JvmField
    val termsAccepted: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val cancelOrderResult = MutableLiveData<CancelOrderResponse?>()
    /**
     * Exposes cancelOrderResult as read-only LiveData; the activity observes it through .value.
     */
    val cancelOrderLazy: Lazy<LiveData<CancelOrderResponse?>> = lazy { cancelOrderResult }
    @JvmField
    val isLoading = MutableLiveData(false)
    @JvmField
    val fromSeatScreen: MutableLiveData<Boolean?> = MutableLiveData(false)
    @JvmField
    val guestSignIn: MutableLiveData<Boolean?> = MutableLiveData(false)
    @JvmField
    val cinemaShowtime: MutableLiveData<Boolean?> = MutableLiveData(false)
    @JvmField
    val orderId = MutableLiveData("")
    @JvmField val backClicked = MutableLiveData(false)
    /** The loading flag under the name the screen uses. */
    val showProgress get() = loading

    fun handleAction(action: String) {
        // Action strings other than these three fall through and change nothing.
        when (action) {
            "back" -> backClicked.value = true
            "guest" -> guestSignIn.value = true
            "continue" -> {
                // loading is the same object as showProgress, so the screen's progress observer
                // sees this change.
                loading.value = true
                // The request takes the input as it stands at the moment continue is pressed.
                val requestModel = InitTokenRequestModel("${inputValue.value}")
                viewModelScope.launch { callInitApi(this@ElevateSignInViewModel, requestModel) }
            }
        }
    }
}
