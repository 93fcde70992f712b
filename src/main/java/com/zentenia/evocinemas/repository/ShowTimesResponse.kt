/*
 * Fetches show times for a date and cinema, sending a Bearer header from the stored access token,
 * and the body type itself is nullable.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinemaResponse
import retrofit2.Response

internal suspend fun NetworkRepository.showTimesResponse(
    showDate: String,
    cinemaId: String
): Response<ShowTimeByDateAndCinemaResponse?>? {
    return apiInterfaceCommon.getShowTimes(
        "Bearer " + getPreference("accessToken", ""),
        showDate,
        cinemaId
    )
}
