/*
 * Fills a holder passed in by the caller with a cold flow that runs fetchFilms on the IO
 * dispatcher and emits its wrapped result once for each collection.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

/** When invoked with true, stores a flow that loads the films on the IO dispatcher. */
internal class FilmsLoader(
    val filmsResponseModel: Ref.ObjectRef<Flow<Result<FilmsResponseModel>>>, val repository: NetworkRepository
) : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        // With false, the holder keeps its previous flow.
        if (it) filmsResponseModel.element =
            flow {
                // No request is sent until a collector starts this flow.
                emit(CoroutineHelper.handleApi { repository.fetchFilms() })
            }.flowOn(Dispatchers.IO)
    }
}
