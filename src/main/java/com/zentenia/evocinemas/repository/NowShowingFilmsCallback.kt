/*
 * Replaces the flow held in a shared reference with a now-showing films request whenever the
 * boolean callback receives true; on false, the old flow stays.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref.ObjectRef

internal class NowShowingFilmsCallback(
    private val filmsResponseModel: ObjectRef<Flow<Result<FilmsResponseModel>>>,
    private val repository: NetworkRepository,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            // Nothing is sent here: the flow is cold, so the call runs on Dispatchers.IO each time
            // it is collected, and handleApi turns its outcome into the emitted Result.
            filmsResponseModel.element = flow {
                emit(CoroutineHelper.handleApi {
                    repository.apiInterfaceCommon.getNowShowingFilms(
                        "Bearer " + repository.sharedPreferences.getString("accessToken", ""),
                    )
                })
            }.flowOn(Dispatchers.IO)
        }
    }
}
