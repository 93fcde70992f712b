/*
 * Performs the authenticated cinema search request, building a Bearer header from the stored
 * access token and passing the numeric code or city.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.SearchByZipCodeResponseModel
import retrofit2.Response

internal suspend fun NetworkRepository.searchByZipcodeResponse(codeOrCity: Int):
        Response<SearchByZipCodeResponseModel>? {
    return apiInterfaceCommon.searchCinemasByZipCode(
        "Bearer " + getPreference("accessToken", ""), codeOrCity
    )
}
