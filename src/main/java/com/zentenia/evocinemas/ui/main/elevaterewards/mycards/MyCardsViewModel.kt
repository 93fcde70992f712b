/*
 * Supplies the card list to the cards screen, taking it from the SharedRepo cache or from the back
 * end. init posts the cached "CardsAvailable" flag and, for a logged-in user with cards, either
 * posts the cached list or calls callGetCardsApi. CardsCollector handles that request and
 * refreshes the cache. doDeleteCardsApi reports a deletion through its callback and the inherited
 * loading and errorMessage fields.
 */
package com.zentenia.evocinemas.ui.main.elevaterewards.mycards

import com.google.gson.Gson
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.network.Result
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.elevate.CardsDetailsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.InitTokenResponseModel
import kotlinx.coroutines.launch

class MyCardsViewModel(
    val sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {
    val cardsData = MutableLiveData<CardsDetailsResponseModel.Data>()
    val cardsLazy = lazy { cardsData }

    /**
     * isLoading returns this same object, so writes through either name reach the same observers.
     */
    @JvmField
    val cardsLoading = MutableLiveData(false)
    @JvmField
    val cardsAvailable = MutableLiveData(false)

    /** The name the cards observer gives cardsLoading. */
    val isLoading get() = cardsLoading

    init {
        // The value is posted rather than set, so observers receive the stored flag on a later
        // main-thread pass, not during construction.
        cardsAvailable.postValue(
            sharedRepo.getStoringValue(
                "CardsAvailable",
                false
            )
        )
        // Both flags must be true, so a logged-out user, or one stored as having no cards, gets
        // neither the cached list nor a fetch, and cardsData stays unset.
        if (sharedRepo.getStoringValue("CardsAvailable", false) &&
            sharedRepo.getStoringValue("isUserLoggedIn", false)
        ) {
            // Use the cached card list when present, otherwise fetch it
            if (Gson().fromJson(sharedRepo.getStoringValue(
                    "cardslist",""), CardsDetailsResponseModel.Data::class.java)
                != null){
                cardsData.postValue(Gson().fromJson(sharedRepo.getStoringValue(
                    "cardslist",""), CardsDetailsResponseModel.Data::class.java))
            }else{
                // This branch is reached when "cardslist" is absent, because Gson parses the empty
                // default to null.
                callGetCardsApi()
            }

        }
    }

    fun callGetCardsApi() {
        // loading is posted before the launch, and CardsCollector clears it for every kind of
        // Result.
        loading.postValue(true)
        viewModelScope.launch {
            networkRepository.getCards().collect(CardsCollector(this@MyCardsViewModel))
        }
    }

    /**
     * Goes straight to the back end, skipping the cache check that init performs.
     */
    fun refreshCards() = callGetCardsApi()

    /**
     * Deletes the card; done hears true with the back end's message once it is gone. Errors clear
     * loading and set errorMessage.
     */
    fun doDeleteCardsApi(id: String, done: (Boolean, String) -> Unit) {
        // Uses value rather than postValue, so this must be called on the main thread.
        loading.value = true
        viewModelScope.launch {
            networkRepository.deleteCards(id).collect { result ->
                when (result) {
                    is Result.Success<*> -> {
                        loading.value = false
                        // A null payload or message gives an empty string; done is only called on
                        // Success, so its Boolean is always true here.
                        done(true, (result.data as InitTokenResponseModel?)?.message ?: "")
                    }

                    is Result.Error<*> -> {
                        loading.value = false
                        errorMessage.value = result.message
                    }

                    is Result.Failure<*> -> {
                        loading.value = false
                        errorMessage.value = timeoutMessage
                    }
                }
            }
        }
    }

}
