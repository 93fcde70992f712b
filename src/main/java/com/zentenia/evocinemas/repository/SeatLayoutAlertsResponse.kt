/*
 * Requests seat layout alerts with a Bearer header built from the stored access token, and the
 * endpoint takes no other arguments.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel
import retrofit2.Response

internal suspend fun NetworkRepository.seatLayoutAlertsResponse():
        Response<SeatLayoutAlertsResponseModel>? {
    return apiInterfaceCommon.getSeatLayoutAlerts(
        "Bearer " + getPreference("accessToken", ""),
    )
}
