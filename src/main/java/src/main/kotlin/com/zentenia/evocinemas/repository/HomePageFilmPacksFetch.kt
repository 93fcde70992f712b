/*
 * Requests a cinema's home page film packs, sending the stored access token as a bearer header.
 */
package com.zentenia.evocinemas.repository

suspend fun NetworkRepository.fetchHomePageFilmPacks(cinemaId:String): retrofit2.Response<com.zentenia.evocinemas.repository.model.FilmsPackResponseModel> =
    apiInterfaceCommon.getHomepagePacks("Bearer ${appPreferences.getString("accessToken", "")}", cinemaId)
