package com.zentenia.evocinemas.ui.elevate.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.elevate.CardsDetailsResponseModel
import kotlinx.coroutines.launch
import util.fromJson

class ERewardsViewModel (sharedRepo: SharedRepo,
    private val networkRepository: NetworkRepository
) : NetworkStatusViewModel()  {

    val nextEvent= MutableLiveData(false)
    val noCardsAvailable= MutableLiveData(false)
    val cardsAvailable= MutableLiveData(false)
    val overlayVisible= MutableLiveData(false)

    init {
        if (sharedRepo.getStoringValue(
                "CardsAvailable",
                getBoolean = true
            )) {
            val item = fromJson(
                CardsDetailsResponseModel.Data::class.java,
                sharedRepo.getStoringValue("cardslist", "")
            )

            if (!item?.getCards().isNullOrEmpty())
                cardsAvailable.value = true
        } else
            noCardsAvailable.value = true
    }
    fun navigate(step: String?){
        if(step=="next") nextEvent.value=true
        else if(step=="back") connected.value=true
    }
    private val cancelOrderResponse = MutableLiveData<CancelOrderResponse>()
    val cancelOrderLazy: Lazy<LiveData<CancelOrderResponse>> = lazy { cancelOrderResponse }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            cancelOrderResponse.value = networkRepository.cancelOrder(orderId)
        }
    }
}
