package com.zentenia.evocinemas.ui.main.elevaterewards.myelevate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.rewards.CallMembershipInfoCoroutine
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.BenefitsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.MemberRewardResponseModel
import com.zentenia.evocinemas.repository.model.elevate.MemberShipInfoResponseModel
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
    val membershipInfoLazy = lazy { membershipInfo }

    val activateRewards = MutableLiveData<ActivateRewardsResponseModel.Data>()
    val activateRewardsLazy = lazy { activateRewards }
    val benefits = MutableLiveData<BenefitsResponseModel>()
    val benefitsLazy = lazy { benefits }
    val memberReward = MutableLiveData<MemberRewardResponseModel>()
    val memberRewardLazy = lazy { memberReward }
    val cardsAvailable = MutableLiveData(false)
    val isUserLoggedIn = MutableLiveData(false)
    val isLoadingRewards = MutableLiveData(false)
    val isLoadingBenefits = MutableLiveData(false)

    val cardNumber = MutableLiveData("")
    val memberName = MutableLiveData("")
    val memberId = MutableLiveData("")
    val memberTier = MutableLiveData("")

    val registerCardClicked = MutableLiveData(false)
    val empClicked = MutableLiveData(false)

    val pointsBalance = MutableLiveData(0)
    val pointsToNextTier = MutableLiveData(0)

    val rewardTitle = MutableLiveData("")
    val rewardSubtitle = MutableLiveData("")
    val rewardMessage = MutableLiveData("")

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
            viewModelScope.launch(block = CallMembershipInfoCoroutine(this, null))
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
     * Only "registerCard" and "emp" set a flag. A null or any other action is ignored.
     */
    fun handleAction(action: String?) {
        when (action) {
            "registerCard" -> registerCardClicked.postValue(true)
            "emp" -> empClicked.postValue(true)
        }
    }
}
