/*
 * Calls the experiences endpoint with the saved access token as a Bearer string and returns the
 * raw Retrofit Response, not a Result.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.ExperiencesResponseModel
import retrofit2.Response

internal suspend fun NetworkRepository.getExperiencesResponse(): Response<ExperiencesResponseModel> {
    return apiInterfaceCommon.getExperiences("Bearer " + preferences.getString("accessToken", ""))
}
