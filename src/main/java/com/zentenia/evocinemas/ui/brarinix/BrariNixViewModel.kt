/*
 * Fetches an order by ID for the order summary screen. The flow from getOrder is collected in
 * viewModelScope. Each result turns loading off, then either stores the order or sets an error
 * message; a Failure is mapped to timeoutMessage. orderLazy returns createOrderLiveData itself.
 */
package com.zentenia.evocinemas.ui.brarinix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.network.Result
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BrariNixViewModel @Inject constructor(
    sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {

    val createOrderLiveData = MutableLiveData<CreateOrderResponse>()
    val orderLazy = lazy { createOrderLiveData }

    fun fetchOrder(orderId: String) {
        viewModelScope.launch {
            // Collection runs on the main dispatcher of viewModelScope, so LiveData values can be
            // set directly instead of posted.
            networkRepository.getOrder(orderId).collect { result ->
                loading.value = false
                when (result) {
                    is Result.Success -> createOrderLiveData.value = result.data
                    is Result.Error -> errorMessage.value = result.message
                    is Result.Failure -> errorMessage.value = timeoutMessage
                }
            }
        }
    }
}
