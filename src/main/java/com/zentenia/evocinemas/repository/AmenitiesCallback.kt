/*
 * Callback that, when passed true, builds the amenities flow and writes it into a shared reference
 * cell, so the caller can read and collect it afterwards.
 */
package com.zentenia.evocinemas.repository

import app.network.Result
import com.zentenia.evocinemas.repository.model.VenuesAmenitiesResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class AmenitiesCallback(

  val venuesAmenitiesResponseModel: Ref.ObjectRef<Flow<Result<VenuesAmenitiesResponseModel>>>,
  val repository: NetworkRepository
) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    // On false nothing is built, and the cell keeps whatever flow it already held.
    if (p1) {
      // Nothing runs here; flowOn only moves the upstream request onto the IO dispatcher once the
      // flow is collected.
      val flow =
        repository.amenitiesFlow().flowOn(Dispatchers.IO)
      venuesAmenitiesResponseModel.element = flow
    }
  }
}
