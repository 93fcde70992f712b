/*
 * Wraps the membership info request in a cold flow, so each collection runs the request once and
 * emits the single result from handleApi.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper.handleApi
import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.MemberShipInfoResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun NetworkRepository.memberShipInfoFlow(): Flow<Result<MemberShipInfoResponseModel>> = flow {
    emit(
        handleApi(
            { fetchMemberShipInfo() })
    )

}
