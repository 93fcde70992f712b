/*
 * Builds a callback that, when invoked, puts into a shared reference a cold flow that fetches the
 * sorted cinema list on the IO dispatcher and emits the result as a Result.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.common.CoroutineHelper.handleApi
import app.network.Result

internal class SortedCinemasCallback(private val sortedCinemasResponseModel: Ref.ObjectRef<Flow<Result<SortedCinemasResponseModel>>>, private val repository: com.zentenia.evocinemas.repository.NetworkRepository) :
    (Boolean) -> Unit {
    // The flag is not checked here; the flow is always built
    override operator fun invoke(i: Boolean) {
        // The assignment only builds the flow. No request runs until something collects element,
        // and each collection repeats the call.
        sortedCinemasResponseModel.element = flow {
            emit(repository.sortedCinemas())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The value is emitted into a Flow of Result, so handleApi gives back that Result type.
     */
    suspend fun com.zentenia.evocinemas.repository.NetworkRepository.sortedCinemas() = handleApi {
        apiInterfaceCommon.getSortedCinemas()
    }
}
