/*
 * Connectivity callback that, when the device is online, puts a card-deletion flow into the shared
 * reference. The flow is built on emitDeleteCard and moved to the IO dispatcher, and the caller
 * reads the reference after invoking this callback.
 */
package com.zentenia.evocinemas.repository

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.InitTokenResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

internal class DeleteCardCallback(
    private val initTokenResponseModel: Ref.ObjectRef<Flow<Result<InitTokenResponseModel>>>,
    private val repository: NetworkRepository,
    private val id: String
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if (isConnected)
            // Only the flow is created here; the deletion request runs each time the flow is
            // collected.
            initTokenResponseModel.element = flow {
                    emitDeleteCard(
                        repository = repository,
                        id = id
                    )
                }.flowOn(Dispatchers.IO)
    }
}
