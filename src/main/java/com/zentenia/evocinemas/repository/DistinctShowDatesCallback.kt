package com.zentenia.evocinemas.repository

import app.network.Result
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.common.CoroutineHelper.handleApi

/** When invoked with true, points the holder at a flow that loads the cinema's distinct show dates on the IO dispatcher. */
class CinemaDistinctShowDatesCallback(
    private val distinctShowDatesModel: Ref.ObjectRef<Flow<Result<DistinctShowDatesModel>>>,
    private val repository: NetworkRepository,
    private val cinemaId: String,
) : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        // False leaves the holder's existing flow untouched.
        when (it) {
            // Only the flow is stored here. Nothing is requested until it is collected, and each
            // collection sends the request again.
            true -> distinctShowDatesModel.element =
                flow<Result<DistinctShowDatesModel>> {
                    emit(handleApi { repository.getCinemaDistinctShowDatesRequest(cinemaId) })
                }.flowOn(Dispatchers.IO)
            else -> Unit
        }
    }
}
