/*
 * Calls the sorted-cinemas-by-location endpoint, authorized with the access token read from shared
 * preferences at call time.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import retrofit2.Response

suspend
fun NetworkRepository.fetchSortedCinemas(): Response<SortedCinemasResponseModel> = apiInterfaceCommon.getSortedCinemasByLocation("Bearer " + sharedPreferences.getString("accessToken", ""))
