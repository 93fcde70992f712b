/*
 * Wraps the zipcode search call in a cold flow that emits one Result, built by
 * CoroutineHelper.handleApi around the raw response.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.SearchByZipCodeResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun NetworkRepository.searchByZipcodeFlow(codeOrCity: Int): Flow<Result<SearchByZipCodeResponseModel?>> {
    return flow {
        emit(CoroutineHelper.handleApi {
            searchByZipcodeResponse(codeOrCity)
        })
    }
}
