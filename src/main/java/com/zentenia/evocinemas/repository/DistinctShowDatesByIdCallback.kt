/*
 * When told to load, builds a cold flow that fetches the show dates for one film at one cinema. It
 * stores that flow in the shared holder for the caller to collect. The request runs only on
 * collection, on the IO dispatcher, and emits a single Result from handleApi.
 */
package com.zentenia.evocinemas.repository

import android.util.Log
import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DistinctShowDatesByIdCallback(
    private val distinctShowDatesModel: Ref.ObjectRef<Flow<Result<DistinctShowDatesModel>>>,
    private val repository: NetworkRepository,
    private val filmId: String,
    private val cinemaId: String,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * A false load leaves the holder's earlier flow in place and only logs.
     */
    override operator fun invoke(load: Boolean) {
        if (load) {
            distinctShowDatesModel.element = flow {
                emit(CoroutineHelper.handleApi {
                    repository.apiInterfaceCommon.getDistinctShowDatesByFilmAndCinema("Bearer " + repository.preferences.getString("accessToken", ""),filmId,cinemaId)
                })
            }.flowOn(Dispatchers.IO)
        }else{
            Log.d("Tesst 1 : ", "show details screen")
        }
    }
}
