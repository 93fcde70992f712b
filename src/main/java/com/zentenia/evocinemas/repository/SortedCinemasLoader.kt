package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

/** Stores a flow that loads the favourite sorted cinemas on the IO dispatcher, whatever the flag. */
internal class SortedCinemasLoader(
    val
    sortedCinemasResponseModel:
    Ref.ObjectRef<Flow<Result<SortedCinemasResponseModel>>>, val repository: NetworkRepository
) : (Boolean) -> Unit {
    /**
     * The flag is ignored, so every call replaces the stored flow, unlike the other loaders.
     */
    override operator fun invoke(it: Boolean) {
        sortedCinemasResponseModel.element = flow {
            // Runs only when collected; flowOn below moves this call to the IO dispatcher.
            emit(CoroutineHelper.handleApi { repository.fetchSortedCinemas() })
        }.flowOn(Dispatchers.IO)
    }
}
