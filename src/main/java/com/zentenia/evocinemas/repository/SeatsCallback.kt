/*
 * Connectivity callback that, on a connected signal, stores a seat flow for the given session in a
 * shared holder read by its creator.
 */
package com.zentenia.evocinemas.repository

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.network.Result
import com.zentenia.evocinemas.repository.model.SeatsResponseModel
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref.ObjectRef

internal class SeatsCallback(
    private val seatsResponseModel: ObjectRef<Flow<Result<SeatsResponseModel?>>?>,
    private val repository: NetworkRepository,
    private val sessionId: String
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        // Without a connection nothing is assigned, so the holder keeps its earlier value.
        if (isConnected) {
            seatsResponseModel.element = repository.seatsFlow(sessionId).flowOn(Dispatchers.IO)
        }
    }
}
