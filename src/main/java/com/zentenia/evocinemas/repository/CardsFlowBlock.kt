/*
 * Emits exactly one Result per invocation: the card details fetch, run through handleApi, which
 * turns it into that Result.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.CardsDetailsResponseModel
import app.common.CoroutineHelper.handleApi
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class CardsFlowBlock(private val repository: NetworkRepository) {
    suspend operator fun invoke(collector: FlowCollector<Result<CardsDetailsResponseModel>>) {
        // A new CardsFetch is made on every run.
        val res = handleApi { CardsFetch(repository)() }
        collector.emit(res)
    }
}
