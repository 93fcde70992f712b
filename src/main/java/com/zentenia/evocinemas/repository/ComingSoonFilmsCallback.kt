package com.zentenia.evocinemas.repository

import app.network.Result
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.common.CoroutineHelper.handleApi

/** When invoked with true, points the holder at a flow that loads the coming soon films on the IO dispatcher. */
class ComingSoonFilmsCallback(
    private val filmsResponseModel: Ref.ObjectRef<Flow<Result<FilmsResponseModel>>>,
    private val repository: NetworkRepository
) : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        // False keeps the previous flow, and nothing is cleared.
        when (it) {
            // flowOn moves only the request and emit onto IO. The collector keeps its own
            // dispatcher.
            true -> filmsResponseModel.element = flow<Result<FilmsResponseModel>> {
                emit(handleApi {
                    repository.apiInterfaceCommon.getComingSoonFilms("Bearer ${repository.accessToken}")
                })
            }.flowOn(Dispatchers.IO)
            else -> Unit
        }
    }
}
