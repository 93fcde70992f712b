/*
 * Wraps the cinemas request as a callback: invoking it with true stores in the shared reference a
 * cold flow that, once collected, calls the cinemas endpoint through handleApi on the IO
 * dispatcher and emits one result.
 */
package com.zentenia.evocinemas.repository

import app.network.Result
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.common.CoroutineHelper.handleApi

/** When invoked with true, points the holder at a flow that loads the cinemas on the IO dispatcher. */
class CinemasCallback(
    private val cinemasResponseModel: Ref.ObjectRef<Flow<Result<CinemasResponseModel>>>,
    private val repository: NetworkRepository
) : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        // False leaves the reference untouched, so callers keep whatever flow it held before.
        when (it) {
            true -> cinemasResponseModel.element = flow<Result<CinemasResponseModel>> {
                emit(handleApi {
                    repository.apiInterfaceCommon.getCinemas("Bearer ${repository.accessToken}")
                })
            }.flowOn(Dispatchers.IO)
            else -> Unit
        }
    }
}
