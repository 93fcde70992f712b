/*
 * Invoked with true, it puts into the shared reference a cold flow that, on each collection, runs
 * AutoSearchFlowBlock for the captured code or city.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.AutoSearchResponseModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.Result

class AutoSearchLoader(private val autoSearchResponseModel: Ref.ObjectRef<Flow<Result<AutoSearchResponseModel>>>,private val repository: NetworkRepository,private val codeOrCity: String) :Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // flowOn moves only the upstream request onto IO, and nothing is sent until the stored
        // flow is collected; false keeps the old flow.
        if (p1) autoSearchResponseModel.element =  flow<Result<AutoSearchResponseModel>> { AutoSearchFlowBlock(repository, codeOrCity)(this) }.flowOn(Dispatchers.IO)
    }
}
