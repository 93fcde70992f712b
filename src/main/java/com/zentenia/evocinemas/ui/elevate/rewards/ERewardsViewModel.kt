/*
 * Holds the rewards screen's navigation and card-availability flags and starts order cancellation.
 * The init block decides between cardsAvailable and noCardsAvailable from shared storage, and
 * navigate turns layout step strings into LiveData events that the activity observes.
 */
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
import com.google.gson.Gson
import rewards.cancelOrderCoroutine

class ERewardsViewModel (sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository
) : NetworkStatusViewModel()  {

    @JvmField

    val nextEvent= MutableLiveData(false)
    @JvmField
    val noCardsAvailable= MutableLiveData(false)
    @JvmField
    val cardsAvailable= MutableLiveData(false)
    @JvmField
    val overlayVisible= MutableLiveData(false)

    init {
        // The flag defaults to true, so a missing entry still leads to parsing the stored card
        // list.
        if (sharedRepo.getStoringValue(
                "CardsAvailable",
                true
            )) {
            val item = Gson().fromJson(
                sharedRepo.getStoringValue("cardslist", ""),
                CardsDetailsResponseModel.Data::class.java
            )

            // A null parse result or an empty card list leaves both availability flags false.
            if (!item?.cards.isNullOrEmpty())
                cardsAvailable.value = true
        } else
            noCardsAvailable.value = true
    }
    /**
     * "next" fires nextEvent and "back" sets the inherited connected flag, which the activity
     * handles as back; other steps are ignored.
     */
    fun navigate(step: String?){
        if(step=="next") nextEvent.value=true
        else if(step=="back") connected.value=true
    }
    @JvmField val cancelOrderResponse = MutableLiveData<CancelOrderResponse>()
    /**
     * Exposes the same cancelOrderResponse object, typed as read-only LiveData.
     */
    val cancelOrderLazy: Lazy<LiveData<CancelOrderResponse>> = lazy { cancelOrderResponse }

    fun cancelOrder(orderId: String) {
        // Runs in viewModelScope, so the request stops when the view model is cleared.
        viewModelScope.launch {
            cancelOrderCoroutine(this@ERewardsViewModel, orderId)
        }
    }
}
