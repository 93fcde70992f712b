package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import retrofit.callbacks.Response

/**
 * Reads the access token from preferences again on every call.
 */
suspend fun NetworkRepository.fetchFilms(): Response<FilmsResponseModel> = apiInterfaceCommon.getFilms("Bearer " + sharedPreferences.getString("accessToken", ""))
