/*
 * Wraps the amenities request in a cold flow that emits the handleApi result once per collection.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.VenuesAmenitiesResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun NetworkRepository.amenitiesFlow(): Flow<Result<VenuesAmenitiesResponseModel>> = flow {
  // Each new collection makes the request again.
  emit(CoroutineHelper.handleApi {
    amenitiesCall()
  })
}
