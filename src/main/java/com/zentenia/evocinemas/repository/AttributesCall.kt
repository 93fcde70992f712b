/*
 * Fetches attributes, authorizing with the stored access token as a Bearer value.
 */
package com.zentenia.evocinemas.repository

suspend fun NetworkRepository.attributesCall() =
  apiInterfaceCommon.getAttributes("Bearer " + getPreference("accessToken", ""))
