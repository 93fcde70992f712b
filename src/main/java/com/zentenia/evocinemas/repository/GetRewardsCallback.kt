/*
 * Connectivity callback that, when told the network is up, stores a rewards flow in a holder
 * shared with its creator.
 */
package com.zentenia.evocinemas.repository

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.OauthRewardsResponseModel
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref.ObjectRef

internal class GetRewardsCallback(
    private val oauthRewardsResponseModel: ObjectRef<Flow<Result<OauthRewardsResponseModel?>>?>,
    private val repository: NetworkRepository
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        // Offline calls leave the holder untouched, so it keeps whatever it held before, possibly
        // null.
        if (isConnected) {
            oauthRewardsResponseModel.element = repository.rewardsFlow().flowOn(Dispatchers.IO)
        }
    }
}
