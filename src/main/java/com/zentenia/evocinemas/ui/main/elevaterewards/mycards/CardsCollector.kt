/*
 * Receives each Result of the cards request and writes its outcome back into the MyCardsViewModel
 * it was built with. It uses postValue throughout, so it may run off the main thread. On success
 * it stores in SharedRepo whether cards exist and the serialised card data, under the keys that
 * MyCardsViewModel's init reads. It then publishes the data to cardsData.
 */
package com.zentenia.evocinemas.ui.main.elevaterewards.mycards

import app.common.AppState
import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.elevate.CardsDetailsResponseModel
import kotlinx.coroutines.flow.FlowCollector

class CardsCollector(private val viewModel: MyCardsViewModel) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Success<*> -> {
                viewModel.loading.postValue(false)
                // The non-null cast means a null payload throws here instead of clearing the card
                // list.
                val data = value.data as CardsDetailsResponseModel
                if (data.data.cards.isNotEmpty()) {
                    viewModel.sharedRepo.setStoringValue("CardsAvailable", true)
                    // cardsFlag is raised for zero cards or exactly one card, while two or more
                    // cards leave it untouched.
                    if (data.data.cards.size == 1) {
                        AppState.cardsFlag.postValue(true)
                    }
                    // Only data.data is serialised, matching the CardsDetailsResponseModel.Data
                    // type that MyCardsViewModel parses the cached JSON back into.
                    val cardsList = Gson().toJson(data.data)
                    viewModel.sharedRepo.setStoringValue(
                        "cardslist",
                        cardsList)
                } else {
                    AppState.cardsFlag.postValue(true)
                    viewModel.sharedRepo.setStoringValue("CardsAvailable", false)
                }
                viewModel.cardsData.postValue(data.data)
            }

            is Result.Error -> {
                viewModel.loading.postValue(false)
                // An Error without a message clears loading but leaves errorMessage as it was.
                value.message?.let {
                    viewModel.errorMessage.postValue(it)
                }
            }

            is Result.Failure -> {
                viewModel.loading.postValue(false)
                viewModel.errorMessage.postValue(viewModel.timeoutMessage)
            }
        }
    }

}
