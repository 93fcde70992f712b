/*
 * Produces a lazily built flow of attribute Results: when invoked with true, it stores into the
 * shared reference a flow that runs AttributesFlowBlock on the IO dispatcher once collected.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.AttributesResponseModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.Result

class AttributesLoader(private val attributesResponseModel : Ref.ObjectRef<Flow<Result<AttributesResponseModel>>>,private val repository:NetworkRepository) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
       // A false argument leaves whatever flow the reference already holds.
       if (p1) attributesResponseModel.element = flow<Result<AttributesResponseModel>> { AttributesFlowBlock(repository)(this) }.flowOn(Dispatchers.IO)
    }
}
