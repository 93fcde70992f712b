/*
 * Builds a callback that, given true, puts a fresh membership info flow into the shared reference
 * and replaces any earlier one; false leaves it untouched.
 */
package com.zentenia.evocinemas.repository

import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.MemberShipInfoResponseModel
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

fun memberShipInfoLoader(
    memberShipInfoResponseModel: ObjectRef<Flow<Result<MemberShipInfoResponseModel>>?>,
    repository: NetworkRepository
): (Boolean) -> Unit = { shouldLoad ->
    if (shouldLoad) {
        // Nothing is sent here; once the stored flow is collected, flowOn runs the request on the
        // IO dispatcher.
        memberShipInfoResponseModel.element = repository
            .memberShipInfoFlow()
            .flowOn(Dispatchers.IO)
    }
}
