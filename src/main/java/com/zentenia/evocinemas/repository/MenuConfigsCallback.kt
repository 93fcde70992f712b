/*
 * When invoked with true, puts a cold flow into the shared reference; collecting it runs
 * getMenuConfigsRequest on the IO dispatcher, and CoroutineHelper.handleApi wraps the outcome as a
 * Result.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.MenuConfigResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref.ObjectRef

internal class MenuConfigsCallback(
    private val menuConfigResponseModel: ObjectRef<Flow<Result<MenuConfigResponseModel>>>,
    private val repository: NetworkRepository
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // On false, the reference keeps whatever flow it held before.
        if (p1) {
            menuConfigResponseModel.element = flow {
                emit(CoroutineHelper.handleApi { getMenuConfigsRequest(repository) })
            }.flowOn(Dispatchers.IO)
        }
    }
}
