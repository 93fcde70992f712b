/*
 * Holds the coupon screen's state and sends the mark-as-used request. The activity copies the
 * reward into rewardData and routes layout actions through handleAction, whose "mark" case sets
 * isMarkedAsUsed. The activity then calls markAsUsedRewards, and its result updates loading,
 * isRedeemSuccess and errorMessage.
 */
package com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.network.Result
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RedeemReward
import kotlinx.coroutines.launch

class RedeemDetailsViewModel(
    sharedRepo: SharedRepo,
    private val networkRepository: NetworkRepository
) :
    NetworkStatusViewModel() {

    val rewardData = MutableLiveData<ActivateRewardsResponseModel.Data>()
    /**
     * The lazy alias is the same MutableLiveData instance as rewardData, so a value set under
     * either name reaches observers of both.
     */
    val rewardDataLiveData by lazy { rewardData }
    val isMarkedAsUsed = MutableLiveData(false)
    val isRedeemSuccess = MutableLiveData(false)
    @JvmField
    val isRedeemed = MutableLiveData(false)
    @JvmField
    val message = MutableLiveData("")



    fun markAsUsedRewards(id: String) {
        loading.value = true
        val redeemReward = RedeemReward(
            id = id,
            action = "used"
        )
        // Each Success, Error or Failure clears loading, and other result kinds are ignored.
        // Success sets isRedeemSuccess, which the activity reads for the "success" extra.
        viewModelScope.launch {
            networkRepository.doActionRewards(redeemReward).collect { result ->
                when (result) {
                    is Result.Success<*> -> {
                        loading.value = false
                        isRedeemSuccess.value = true
                    }

                    is Result.Error -> {
                        loading.value = false
                        result.message?.let { errorMessage.value = it }
                    }

                    is Result.Failure -> {
                        loading.value = false
                        errorMessage.value = timeoutMessage
                    }

                    else -> {}
                }

            }
        }

    }




    /**
     * "back" closes the screen through connected and "mark" starts marking the coupon used; any
     * other id is ignored.
     */
    fun handleAction(id: String?) {
        if (id == "back") {
            connected.value = true
        } else if (id == "mark") {
            isMarkedAsUsed.value = true
        }
    }
}
