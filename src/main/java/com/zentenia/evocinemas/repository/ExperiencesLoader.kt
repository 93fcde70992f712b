/*
 * Fills a holder passed in by the caller with a cold flow that calls the experiences endpoint on
 * the IO dispatcher and emits one wrapped result. The caller reads the holder after invoking.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.ExperiencesResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

/** When invoked with true, stores a flow that loads the experiences on the IO dispatcher. */
internal class ExperiencesLoader(
    val experiencesResponseModel: Ref.ObjectRef<Flow<Result<ExperiencesResponseModel>>>,
    val repository: NetworkRepository
) : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        // With false, the holder keeps whatever flow it already held.
        if (it) experiencesResponseModel.element =
            flow {
                emit(CoroutineHelper.handleApi {
                    // The token is read inside the flow, so each collection sends the token stored
                    // at that moment.
                    repository.apiInterfaceCommon.getExperiences(
                        "Bearer " + repository.sharedPreferences.getString("accessToken", "")
                    )
                })
            }.flowOn(Dispatchers.IO)
    }
}
