/*
 * Follows the same pattern with no filters. When load is true, it stores in the shared holder a
 * cold flow that requests all distinct show dates using the saved bearer token.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DistinctShowDatesCallback(
    private val distinctShowDatesModel: Ref.ObjectRef<Flow<Result<DistinctShowDatesModel>>>,
    private val repository: NetworkRepository,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override operator fun invoke(load: Boolean) {
        if (load) {
            distinctShowDatesModel.element = flow {
                // Nothing is sent until the flow is collected. flowOn moves the call onto IO, and
                // handleApi wraps it into one Result.
                emit(CoroutineHelper.handleApi {
                    repository.apiInterfaceCommon.getDistinctShowDates("Bearer " + repository.preferences.getString("accessToken", ""))
                })
            }.flowOn(Dispatchers.IO)
        }
    }
}
