/*
 * Fetches seats for a session, authenticating with a Bearer header built from the stored access
 * token.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.SeatsResponseModel
import retrofit2.Response

internal suspend fun NetworkRepository.seatsResponse(sessionId: String): Response<SeatsResponseModel>? {
    return apiInterfaceCommon.getSeats(
        "Bearer " + getPreference("accessToken", ""), sessionId
    )
}
