/*
 * Cancels an order through the network repository and exposes the response as live data, sharing
 * the loading and error state from its base class with the activity that observes them.
 */
package com.zentenia.evocinemas.ui.paymentwebview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.network.Result
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentWebviewViewModel @Inject constructor(
    sharedRepo: SharedRepo, val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {

    private val cancelOrderResult: MutableLiveData<CancelOrderResponse> = MutableLiveData()
    /**
     * Lazy wrapper around the same live data; callers read its value to get the object they
     * observe.
     */
    val cancelOrderState = lazy { cancelOrderResult }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            networkRepository.cancelOrder(orderId).collect { result ->
                loading.value = false
                when (result) {
                    is Result.Success -> cancelOrderResult.value = result.data
                    is Result.Error -> errorMessage.value = result.message
                    is Result.Failure -> errorMessage.value = timeoutMessage
                }
            }
        }
    }

}
