package com.zentenia.evocinemas.ui.main.elevaterewards.mycards

import androidx.activity.l_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.elevate.CardsDetailsResponseModel
import kotlinx.coroutines.launch

class MyCardsViewModel(
    val sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {
    val cardsData = MutableLiveData<CardsDetailsResponseModel.Data>()
    val cardsLazy = lazy { cardsData }

    val cardsLoading = MutableLiveData(false)
    val cardsAvailable = MutableLiveData(false)

    init {
        // postValue is asynchronous, so cardsAvailable reads false until the main thread delivers
        // the stored flag.
        cardsAvailable.postValue(
            sharedRepo.getStoringValue(
                "CardsAvailable",
                false
            )
        )
        // Cards load only when both stored flags are true. CardsCollector writes CardsAvailable
        // after each successful fetch. Otherwise cardsData stays unset.
        if (sharedRepo.getStoringValue("CardsAvailable", false) &&
            sharedRepo.getStoringValue("isUserLoggedIn", false)
        ) {
            // Use the cached card list when present, otherwise fetch it
            if (l_2.e(CardsDetailsResponseModel.Data::class.java, sharedRepo.getStoringValue(
                    "cardslist",""))
                != null){
                cardsData.postValue(l_2.e(CardsDetailsResponseModel.Data::class.java, sharedRepo.getStoringValue(
                    "cardslist","")))
            }else{
                callGetCardsApi()
            }

        }
    }

    fun callGetCardsApi() {
        // loading is raised before the request. CardsCollector clears it on Error and Failure.
        loading.postValue(true)
        viewModelScope.launch {
            networkRepository.getCards().collect(CardsCollector(this@MyCardsViewModel))
        }
    }

}
