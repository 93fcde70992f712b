/*
 * Invoked with true, it sets the shared reference to a cold flow that runs CardsFlowBlock on the
 * IO dispatcher each time it is collected.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.CardsDetailsResponseModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.Result

class CardsLoader (private val cardsDetailsResponseModel: Ref.ObjectRef<Flow<Result<CardsDetailsResponseModel>>>,private val repository: NetworkRepository) :Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Only true replaces the reference, and no request is sent until the stored flow is
        // collected.
        if (p1) cardsDetailsResponseModel.element =  flow<Result<CardsDetailsResponseModel>> { CardsFlowBlock(repository)(this) }.flowOn(Dispatchers.IO)
    }
}
