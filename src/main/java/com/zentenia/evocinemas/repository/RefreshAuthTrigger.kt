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
        // p1 is not read, so every call replaces the stored flow with a new one.
        registerResponseModel.element = RefreshAuthFlow(repository).invoke().flowOn(Dispatchers.IO)
    }
}
