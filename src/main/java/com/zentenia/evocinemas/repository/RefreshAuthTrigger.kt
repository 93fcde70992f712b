package com.zentenia.evocinemas.repository

import kotlinx.coroutines.Dispatchers
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.network.Result

internal class RefreshAuthTrigger(
    private val registerResponseModel: Ref.ObjectRef<Flow<Result<RegisterResponseModel>>>,
    private val repository: NetworkRepository
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Only a call with p1 set replaces the stored flow with a new one.
        if (!p1) return
        registerResponseModel.element = RefreshAuthFlow(repository).invoke().flowOn(Dispatchers.IO)
    }
}
