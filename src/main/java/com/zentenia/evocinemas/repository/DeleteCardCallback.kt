package com.zentenia.evocinemas.repository

import util.CoroutineLauncher
import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.InitTokenResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref
import ne.g0_2

/**
 * The result is passed back through the ref, not returned, because invoke returns Unit.
 */
internal class DeleteCardCallback(
    private val initTokenResponseModel: Ref.ObjectRef<Flow<Result<InitTokenResponseModel>>>,
    private val repository: NetworkRepository,
    private val id: String
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        // When offline nothing is assigned and the ref keeps its earlier value.
        if (isConnected)
            initTokenResponseModel.element = CoroutineLauncher.createFlow(
                flow = flow {
                    // The card id is captured when the callback is built. Each run of the block
                    // repeats the delete with that id.
                    emitDeleteCard(
                        repository = repository,
                        id = id
                    )
                },
                defaultContext = g0_2.b
            )
    }
}
