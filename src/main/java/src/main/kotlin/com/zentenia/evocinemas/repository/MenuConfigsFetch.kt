/*
 * Requests the menu configuration, authorizing with the stored access token as a bearer header.
 */
package com.zentenia.evocinemas.repository

suspend fun NetworkRepository.fetchMenuConfigs(): retrofit2.Response<com.zentenia.evocinemas.repository.model.MenuConfigResponseModel> =
    apiInterfaceCommon.getMenuConfig("Bearer ${appPreferences.getString("accessToken", "")}")
