/*
 * Fetches amenities, authorizing with the stored access token as a Bearer value.
 */
package com.zentenia.evocinemas.repository

suspend fun NetworkRepository.amenitiesCall() =
  apiInterfaceCommon.getAmenities("Bearer " + getPreference("accessToken", ""))
