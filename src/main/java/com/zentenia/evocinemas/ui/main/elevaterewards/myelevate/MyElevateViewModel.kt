package com.zentenia.evocinemas.ui.main.elevaterewards.myelevate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.rewards.callMembershipInfo
import app.rewards.redeemingRewards
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.BenefitsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.MemberRewardResponseModel
import com.zentenia.evocinemas.repository.model.elevate.MemberShipInfoResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RedeemReward
import kotlinx.coroutines.launch

/**
 * Membership info loads on creation for logged-in users. Loyalty rewards load only when
 * callLoyaltyRewards is called.
 */
class MyElevateViewModel(
    val sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository,
) : NetworkStatusViewModel() {
    val membershipInfo = MutableLiveData<MemberShipInfoResponseModel>()
    val membershipInfoLazy by lazy { membershipInfo }

    val activateRewards = MutableLiveData<ActivateRewardsResponseModel.Data>()
    val activateRewardsLazy by lazy { activateRewards }
    val benefits = MutableLiveData<BenefitsResponseModel>()
    val benefitsLazy by lazy { benefits }
    val memberReward = MutableLiveData<MemberRewardResponseModel>()
    val memberRewardLazy by lazy { memberReward }
    val cardsAvailable = MutableLiveData(false)
    val isLevel1 = MutableLiveData(false)
    val isLevel2 = MutableLiveData(false)
    val isLevel3 = MutableLiveData(false)

    val nextTierName = MutableLiveData("")
    val nextTierThreshold = MutableLiveData("")
    val currentTierName = MutableLiveData("")
    val expiresAt = MutableLiveData("")
    val currentLevel = MutableLiveData(0)
    val level1Name = MutableLiveData("")
    val level2Name = MutableLiveData("")
    val level3Name = MutableLiveData("")

    val registerCardClicked = MutableLiveData(false)
    val empClicked = MutableLiveData(false)

    val spendToUpgrade = MutableLiveData(0)

    val rewardTitle = MutableLiveData("")
    val rewardSubtitle = MutableLiveData("")
    val rewardMessage = MutableLiveData("")

    val redeemLoading = MutableLiveData(false)
    val redeemError = MutableLiveData("")

    /** Employee points are offered once they have been loaded; nothing loads them yet. */
    var isEmpPointsLoaded = false

    init {
        // Defaults to false until a card fetch has stored the flag.
        cardsAvailable.postValue(
            sharedRepo.getStoringValue(
                "CardsAvailable",
                false
            )
        )
        if (sharedRepo.getStoringValue("isUserLoggedIn", false)) {
            // loading is set before the launch, so it is already true when any response arrives.
            // The block runs on viewModelScope and is cancelled when this view model is cleared.
            loading.postValue(true)
            viewModelScope.launch { callMembershipInfo() }
        }
    }


    /**
     * Unlike init, this checks no login state and does not raise loading. MemberRewardCollector
     * clears loading only on Error and Failure.
     */
    fun callLoyaltyRewards() {
        viewModelScope.launch {
            networkRepository.getLoyaltyRewards().collect(MemberRewardCollector(this@MyElevateViewModel))
        }
    }

    /**
     * Reloads the member's points and tiers.
     */
    fun callEmployeePoints() {
        loading.value = true
        viewModelScope.launch { callMembershipInfo() }
    }

    /**
     * Sends the reward's action; block hears true once the back end took it.
     */
    fun redeemCard(reward: RedeemReward, block: (Boolean) -> Unit) {
        loading.value = true
        viewModelScope.launch { redeemingRewards(reward, block) }
    }

    /**
     * Only "registerCard" and "emp" set a flag. A null or any other action is ignored.
     */
    fun handleAction(action: String?) {
        when (action) {
            "registerCard" -> registerCardClicked.postValue(true)
            "emp" -> empClicked.postValue(true)
        }
    }
}
