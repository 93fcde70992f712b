/*
 * Requests the home banners, sending the stored access token as a bearer authorization value.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.HomeBannersResponse
import retrofit2.Response

suspend
fun NetworkRepository.fetchHomeBanners(): Response<HomeBannersResponse> = apiInterfaceCommon.getHomeBanners("Bearer " + sharedPreferences.getString("accessToken", ""))
