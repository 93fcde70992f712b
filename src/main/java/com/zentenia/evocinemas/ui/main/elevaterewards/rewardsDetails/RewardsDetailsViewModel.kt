/*
 * Holds the reward details screen's LiveData and sends the activation request. The activity fills
 * rewardDetails, stars, canRedeem and remainingStars from the intent, and sets redeem on a
 * rightImage click. callRedeemRewards posts an "active" action through NetworkRepository. On
 * success it publishes the returned reward in redeemedData, which the activity turns into a move
 * to the coupon screen.
 */
package com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.network.Result
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RedeemReward
import kotlinx.coroutines.launch

class RewardsDetailsViewModel(
    sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository
) :
    NetworkStatusViewModel() {
    val title = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val description = MutableLiveData("")
    val expiry = MutableLiveData("")
    val isRedeemable = MutableLiveData(false)
    val canRedeem = MutableLiveData(false)
    val stars = MutableLiveData("")
    val remainingStars = MutableLiveData("")
    @JvmField
    val rewardId = MutableLiveData<String?>("")
    @JvmField
    val rewardName = MutableLiveData<String?>("")
    @JvmField
    val rewardDetail = MutableLiveData<String?>("")
    @JvmField
    val rewardImageUrl = MutableLiveData<String?>("")
    val redeem = MutableLiveData(false)
    /** rewardId, as the redeem check reads it. */
    @JvmField
    val loadingState = rewardId
    val rewardDetails = MutableLiveData<ActivateRewardsResponseModel.Data>()
    /**
     * Both lazy aliases return the same instances as rewardDetails and redeemedData, so observers
     * of either name see the same values.
     */
    val rewardDetailsLiveData by lazy { rewardDetails }
    private val redeemedData = MutableLiveData<ActivateRewardsResponseModel.Data>()
    val redeemedLiveData by lazy { redeemedData }

    /**
     * "back" closes the screen through isRedeemable; any other action does nothing.
     */
    fun handleAction(action: String?) {
        if (action == "back") isRedeemable.value = true
    }

    /**
     * loading is only cleared here, never set to true. Each Success, Error or Failure clears it,
     * and other result kinds are ignored.
     */
    fun callRedeemRewards(id: String) {
        val redeemReward = RedeemReward(
            id = id,
            action = "active"
        )
        viewModelScope.launch {
            networkRepository.doActionRewards(redeemReward).collect { result ->
                when (result) {
                    is Result.Success<*> -> {
                        loading.value = false
                        // A null body posts nothing, and a null inner data is posted as null,
                        // which the activity's observer skips. A body of any other type fails the
                        // cast.
                        val data = result.data as ActivateRewardsResponseModel?
                        data?.let {
                            redeemedData.value = it.data
                        }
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


}
