/*
 * When this callback gets true, it replaces the flow in a shared reference with a now-showing
 * packs request for one cinema. The caller keeps the ObjectRef and reads its element after
 * invoking; the request runs only once that flow is collected.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref.ObjectRef

internal class NowPlayingByCinemaIdCallback(
    private val filmsPackResponseModel: ObjectRef<Flow<Result<FilmsPackResponseModel>>>,
    private val repository: NetworkRepository,
    private val cinemaID: String
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            filmsPackResponseModel.element = flow {
                emit(CoroutineHelper.handleApi {
                    repository.apiInterfaceCommon.getNowShowingPacks(
                        "Bearer " + repository.sharedPreferences.getString("accessToken", ""), cinemaID
                    )
                })
            }.flowOn(Dispatchers.IO)
        }
    }
}
