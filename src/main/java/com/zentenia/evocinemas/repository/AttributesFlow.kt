/*
 * Wraps the attributes request in a cold flow that emits the handleApi result once per collection.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.AttributesResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun NetworkRepository.attributesFlow(): Flow<Result<AttributesResponseModel>> = flow {
  // Each new collection makes the request again.
  emit(CoroutineHelper.handleApi {
    attributesCall()
  })
}
