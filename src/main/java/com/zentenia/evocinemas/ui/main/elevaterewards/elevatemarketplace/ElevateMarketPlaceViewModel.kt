/*
 * Fetches the rewards catalogue from NetworkRepository and publishes it through the rewards
 * LiveData. The inherited loading and errorMessage fields report how the request ended.
 * callRewards collects the repository flow in viewModelScope, so collection stops when the view
 * model is cleared. Every emitted Result sets loading to false and then either publishes the data
 * or an error text.
 */
package com.zentenia.evocinemas.ui.main.elevaterewards.elevatemarketplace

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.network.Result
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.elevate.OauthRewardsResponseModel
import kotlinx.coroutines.launch

class ElevateMarketPlaceViewModel(
    @JvmField
    val sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository,
) : NetworkStatusViewModel() {
    val rewards = MutableLiveData<OauthRewardsResponseModel>()
    /**
     * lazy wraps the same LiveData instance, so rewardsLazy.value is rewards itself rather than a
     * copy.
     */
    val rewardsLazy = lazy { rewards }

    /**
     * Loads the rewards the member can buy with stars; every result clears loading.
     */
    fun callRewards() {
        viewModelScope.launch {
            // The flow is collected in viewModelScope's main-thread context, which is why the
            // branches below may use value rather than postValue.
            networkRepository.getRewards().collect { result ->
                when (result) {
                    is Result.Success<*> -> {
                        loading.value = false
                        // The nullable cast lets a null payload clear rewards, while a payload of
                        // another type throws ClassCastException inside the coroutine.
                        rewards.value = result.data as OauthRewardsResponseModel?
                    }

                    is Result.Error<*> -> {
                        loading.value = false
                        errorMessage.value = result.message
                    }

                    is Result.Failure<*> -> {
                        loading.value = false
                        // Failure results show the shared timeoutMessage rather than any text
                        // taken from the result.
                        errorMessage.value = timeoutMessage
                    }
                }
            }
        }
    }

}
