/*
 * Backs the member's Elevate screen. On creation it posts the cached cards flag and, for a
 * logged-in user, starts loading membership info. callLoyaltyRewards, callEmployeePoints and
 * redeemCard start further requests in viewModelScope. Results land in the MutableLiveData fields,
 * several of which are also reached through alias getters that return the same objects under other
 * names. handleAction turns the action strings "registerCard" and "emp" into click flags.
 */
package com.zentenia.evocinemas.ui.main.elevaterewards.myelevate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.rewards.CallMembershipInfoCoroutine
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

class MyElevateViewModel(
    @JvmField
    val sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository,
) : NetworkStatusViewModel() {
    val membershipInfo = MutableLiveData<MemberShipInfoResponseModel>()
    val membershipInfoLazy = lazy { membershipInfo }

    val activateRewards = MutableLiveData<ActivateRewardsResponseModel.Data>()
    val activateRewardsLazy = lazy { activateRewards }
    val benefits = MutableLiveData<BenefitsResponseModel>()
    val benefitsLazy = lazy { benefits }
    val memberReward = MutableLiveData<MemberRewardResponseModel>()
    val memberRewardLazy = lazy { memberReward }
    @JvmField
    val cardsAvailable = MutableLiveData(false)
    @JvmField
    val isUserLoggedIn = MutableLiveData(false)
    @JvmField
    val isLoadingRewards = MutableLiveData(false)
    @JvmField
    val isLoadingBenefits = MutableLiveData(false)

    @JvmField
    val cardNumber = MutableLiveData("")
    @JvmField
    val memberName = MutableLiveData("")
    @JvmField
    val memberId = MutableLiveData("")
    @JvmField
    val memberTier = MutableLiveData("")

    /**
     * These two flags are written only by handleAction.
     */
    val registerCardClicked = MutableLiveData(false)
    val empClicked = MutableLiveData(false)

    @JvmField
    val pointsBalance = MutableLiveData(0)
    @JvmField
    val pointsToNextTier = MutableLiveData(0)

    val rewardTitle = MutableLiveData("")
    val rewardSubtitle = MutableLiveData("")
    val rewardMessage = MutableLiveData("")

    // The membership observer's names for the tier values the layout binds
    val currentTierName get() = memberName
    /**
     * Each alias returns the field itself, so writing nextTierName.value also changes
     * cardNumber.value and what its observers see.
     */
    val nextTierName get() = cardNumber
    val nextTierThreshold get() = memberId
    val spendToUpgrade get() = pointsBalance
    val expiresAt get() = memberTier
    val currentLevel get() = pointsToNextTier
    /**
     * The level flags share objects with isUserLoggedIn, isLoadingRewards and isLoadingBenefits,
     * so setting a level also changes those flags.
     */
    val isLevel1 get() = isUserLoggedIn
    val isLevel2 get() = isLoadingRewards
    val isLevel3 get() = isLoadingBenefits
    val level1Name = MutableLiveData("")
    val level2Name = MutableLiveData("")
    val level3Name = MutableLiveData("")

    val redeemLoading = MutableLiveData(false)
    val redeemError = MutableLiveData("")

    /** Employee points are offered once they have been loaded; nothing loads them yet. */
    var isEmpPointsLoaded = false

    init {
        // "CardsAvailable" is the key CardsCollector writes after each cards request.
        cardsAvailable.postValue(
            sharedRepo.getStoringValue(
                "CardsAvailable",
                false
            )
        )
        // Membership loading starts only when SharedRepo says the user is logged in; otherwise
        // nothing is requested here.
        if (sharedRepo.getStoringValue("isUserLoggedIn", false)) {
            loading.postValue(true)
            // launch takes the CallMembershipInfoCoroutine instance as its block, so that class
            // must implement a suspend function with a CoroutineScope receiver.
            viewModelScope.launch(block = CallMembershipInfoCoroutine(this, null))
        }
    }


    /**
     * Does not set loading first; MemberRewardCollector publishes to memberReward and clears
     * loading only on Error or Failure.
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
        // loading is set true synchronously before the coroutine starts, which requires a
        // main-thread caller.
        loading.value = true
        viewModelScope.launch { callMembershipInfo() }
    }

    /**
     * Sends the reward's action; block hears true once the back end took it.
     */
    fun redeemCard(reward: RedeemReward, block: (Boolean) -> Unit) {
        loading.value = true
        // block is passed on unchanged, so when it runs is decided by redeemingRewards.
        viewModelScope.launch { redeemingRewards(reward, block) }
    }

    /**
     * Null or unrecognised actions are ignored, and the flags are never reset here, so a repeated
     * action posts true again.
     */
    fun handleAction(action: String?) {
        when (action) {
            "registerCard" -> registerCardClicked.postValue(true)
            "emp" -> empClicked.postValue(true)
        }
    }
}
