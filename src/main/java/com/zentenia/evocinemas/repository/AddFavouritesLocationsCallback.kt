/*
 * Prepares an add-favourite-locations request only when invoked with true, storing in the caller's
 * shared reference a flow that sends favouriteRequestModel on the IO dispatcher and emits one
 * handled result. The caller must invoke this before reading the reference, and collect the flow
 * to actually send anything.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper.handleApi
import app.network.Result
import com.zentenia.evocinemas.repository.model.FavouriteRequestModel
import com.zentenia.evocinemas.repository.model.FavouritesResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddFavouritesLocationsCallback(private val favouritesResponseModel: Ref.ObjectRef<Flow<Result<FavouritesResponseModel?>?>?>, private val repository: NetworkRepository, private val favouriteRequestModel: FavouriteRequestModel) : Function1<Boolean, Unit>{
    override fun invoke(isOnline: Boolean) {
        if (isOnline) {
            // The flow is cold, so no request goes out when it is assigned here; each collection
            // sends a new one.
            favouritesResponseModel.element =
                flow {
                    emit(
                        handleApi {
                            repository.apiInterfaceCommon.doAddFavouritesLocations(
                                favouriteRequestModel
                            )
                        },
                    )
                }.flowOn(Dispatchers.IO)
        }

    }

}
