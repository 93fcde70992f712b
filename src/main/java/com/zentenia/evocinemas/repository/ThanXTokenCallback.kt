/*
 * Builds a callback that, when invoked with true, puts into a shared reference a flow that fetches
 * a ThanX token on the IO dispatcher and emits it as a Result.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.ThanXTokenResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.common.CoroutineHelper.handleApi
import app.network.Result

internal class ThanXTokenCallback(
    private val thanXTokenResponseModel: Ref.ObjectRef<Flow<Result<ThanXTokenResponseModel>>>,
    private val repository: com.zentenia.evocinemas.repository.NetworkRepository
) :
    (Boolean) -> Unit {
    override operator fun invoke(i: Boolean) {
        // On false the reference is left alone, so element keeps whatever flow it already held.
        if (i) {
            thanXTokenResponseModel.element = flow {
                emit(repository.thanXToken())
            }.flowOn(Dispatchers.IO)
        }
    }

    suspend fun com.zentenia.evocinemas.repository.NetworkRepository.thanXToken() = handleApi {
        // Sends the access token read through getPreference as a Bearer authorization value.
        apiInterfaceCommon.getThanXToken("Bearer ${"accessToken".getPreference("")}")
    }


}
