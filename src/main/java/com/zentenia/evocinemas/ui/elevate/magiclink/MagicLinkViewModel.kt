/*
 * Holds the magic-link screen's state as LiveData and runs two network calls in viewModelScope:
 * resending the sign-in link and cancelling an order. Both collect a result flow from
 * NetworkRepository and map Success, Error and Failure onto LiveData the activity observes.
 * loading, connected, errorMessage and timeoutMessage are inherited from NetworkStatusViewModel.
 */
package com.zentenia.evocinemas.ui.elevate.magiclink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.elevate.InitTokenRequestModel
import kotlinx.coroutines.launch
import app.network.Result

class MagicLinkViewModel(
    private val sharedRepo: SharedRepo,
    private val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {

    @JvmField

    val isLoading = MutableLiveData(false)
    @JvmField
    val email = MutableLiveData("")
    @JvmField
    val isFromSeatScreen = MutableLiveData(false)

    private val cancelOrderResult = MutableLiveData<CancelOrderResponse>()
    /**
     * Yields the same instance as cancelOrderResult, resolved on first access.
     */
    val cancelOrderResultLiveData by lazy { cancelOrderResult }

    /**
     * Actions match by exact string, and anything else does nothing. "back" sets connected, and
     * the activity's observer reacts to that.
     */
    fun handleAction(action: String) {
        when (action) {
            "resend" -> {
                loading.value = true
                val initTokenRequestModel = InitTokenRequestModel(email.value.toString())
                viewModelScope.launch { requestInitToken(initTokenRequestModel) }
            }

            "back" -> {
                connected.value = true
            }

        }
    }

    /** Sends the sign-in link again; a refusal is shown. */
    private suspend fun requestInitToken(requestModel: InitTokenRequestModel) {
        // Every emitted result clears loading before branching, and Success sets isLoading to
        // true.
        networkRepository.initToken("", "", requestModel).collect {
            loading.value = false
            when (it) {
                is Result.Success -> isLoading.value = true
                is Result.Error -> errorMessage.value = it.message
                is Result.Failure -> errorMessage.value = timeoutMessage
            }
        }
    }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            // Uses postValue, which accepts calls from any thread and delivers on the main thread
            // later. A Success carries the response to the activity's cancelOrderResponse.
            networkRepository.cancelOrder(orderId).collect {
                loading.postValue(false)
                if (it is Result.Success) cancelOrderResult.postValue(it.data)
                else if (it is Result.Error) errorMessage.postValue(it.message)
                else if (it is Result.Failure) errorMessage.postValue(timeoutMessage)
            }
        }
    }

}
