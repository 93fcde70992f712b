/*
 * Wraps one cinema's coming soon packs request as a callback: invoking it with true stores in the
 * shared reference a cold flow that, once collected, calls the endpoint with the bearer token and
 * cinema id through handleApi on the IO dispatcher and emits one result.
 */
package com.zentenia.evocinemas.repository

import app.network.Result
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.common.CoroutineHelper.handleApi

/** When invoked with true, points the holder at a flow that loads the cinema's coming soon packs on the IO dispatcher. */
class ComingSoonByCinemaIdCallback(
    private val filmsPackResponseModel: Ref.ObjectRef<Flow<Result<FilmsPackResponseModel>>>,
    private val repository: NetworkRepository,
    private val cinemaID: String
) : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        when (it) {
            true -> filmsPackResponseModel.element =
                flow<Result<FilmsPackResponseModel>> {
                    emit(handleApi {
                        // The access token is read each time the flow is collected, not when the
                        // callback is invoked.
                        repository.apiInterfaceCommon.getComingSoonPacks(
                            "Bearer ${repository.accessToken}", cinemaID
                        )
                    })
                }.flowOn(Dispatchers.IO)
            else -> Unit
        }
    }
}
