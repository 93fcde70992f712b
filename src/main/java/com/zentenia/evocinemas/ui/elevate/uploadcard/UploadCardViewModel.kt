/*
 * Holds the upload-card screen's navigation flags and runs order cancellation against the network
 * repository. navigate turns layout step strings into homeEvent or the inherited connected flag.
 * cancelOrder collects the repository flow and converts each result into a response, an error
 * message, or the timeout message for the activity to observe.
 */
package com.zentenia.evocinemas.ui.elevate.uploadcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import kotlinx.coroutines.launch
import app.network.Result

class UploadCardViewModel (sharedRepo: SharedRepo,
                           private val networkRepository: NetworkRepository
) : NetworkStatusViewModel()  {

    @JvmField

    val homeEvent= MutableLiveData(false)
    @JvmField
    val overlayVisible= MutableLiveData(false)

    /**
     * "home" fires homeEvent and "back" sets connected, which the activity handles as back; other
     * steps are ignored.
     */
    fun navigate(step: String?){
        if(step=="home") homeEvent.value=true
        else if(step=="back") connected.value = true
    }
    private val cancelOrderResponse = MutableLiveData<CancelOrderResponse>()
    /**
     * Gives observers read-only access to the private response LiveData.
     */
    val cancelOrderLazy: Lazy<LiveData<CancelOrderResponse>> = lazy { cancelOrderResponse }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            networkRepository.cancelOrder(orderId).collect {
                // Each emission clears loading, so progress ends even when the result is neither
                // Success, Error nor Failure.
                loading.value = false
                // Failure carries no usable message, so the shared timeoutMessage is shown
                // instead.
                if (it is Result.Success) cancelOrderResponse.value = it.data
                else if (it is Result.Error) errorMessage.value = it.message
                else if (it is Result.Failure) errorMessage.value = timeoutMessage
            }
        }
    }
}
