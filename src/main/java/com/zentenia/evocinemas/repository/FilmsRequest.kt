/*
 * Requests the film list, with a bearer header built from the access token stored in shared
 * preferences.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import retrofit2.Response

suspend fun NetworkRepository.fetchFilms(): Response<FilmsResponseModel> = apiInterfaceCommon.getFilms("Bearer " + sharedPreferences.getString("accessToken", ""))
