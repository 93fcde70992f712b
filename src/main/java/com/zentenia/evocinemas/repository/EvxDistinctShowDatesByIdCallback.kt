/*
 * When load is true, replaces the shared holder's flow with a cold one that requests show dates
 * for a film within a pack, passing packId before filmId. On false, the holder keeps whatever flow
 * it had.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class EvxDistinctShowDatesByIdCallback(
    private val distinctShowDatesModel: Ref.ObjectRef<Flow<Result<DistinctShowDatesModel>>>,
    private val repository: NetworkRepository,
    private val packId: String,
    private val filmId: String,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override operator fun invoke(load: Boolean) {
        if (load) {
            distinctShowDatesModel.element = flow {
                emit(CoroutineHelper.handleApi {
                    // The token is read from preferences when the flow runs, not when it is built.
                    repository.apiInterfaceCommon.getDistinctShowDatesByPack("Bearer " + repository.preferences.getString("accessToken", ""),packId,filmId)
                })
            }.flowOn(Dispatchers.IO)
        }
    }
}
