/*
 * Sends a favourite-location request through the common API interface, authorised as a Bearer
 * token with the access token read from shared preferences.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.FavouriteRequestModel
import com.zentenia.evocinemas.repository.model.FavouritesResponseModel
import retrofit2.Response

internal suspend fun addFavouriteLocationCall(
    repository: NetworkRepository,
    model: FavouriteRequestModel
): Response<FavouritesResponseModel> {
    return repository.apiInterfaceCommon.addFavouriteLocation(
        "Bearer " + repository.sharedPreferences.getString("accessToken", ""),
        model = model
    )
}
