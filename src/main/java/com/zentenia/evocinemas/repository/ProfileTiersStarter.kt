/*
 * Boolean callback: on true it stores a cold profile-tiers flow in the shared reference for later
 * collection.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.TierInfoResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.Result

class ProfileTiersStarter(private val tierInfoResponseModel: Ref.ObjectRef<Flow<Result<TierInfoResponseModel>>?>, private val repository: NetworkRepository) : Function1<Boolean, Unit> {

    override operator fun invoke(p1: Boolean) {
        // False leaves the reference unchanged; flowOn runs the request on the IO dispatcher when
        // collected.
        if (p1) tierInfoResponseModel.element = flow { ProfileTiersFlowBuilder(repository).collect(this) }.flowOn(Dispatchers.IO)
    }

}
