/*
 * Requests the member's membership info, authorizing with the stored access token as a bearer
 * header.
 */
package com.zentenia.evocinemas.repository

suspend fun NetworkRepository.fetchMemberShipInfo(): retrofit2.Response<com.zentenia.evocinemas.repository.model.elevate.MemberShipInfoResponseModel> =
    apiInterfaceCommon.getMembershipInfo("Bearer ${appPreferences.getString("accessToken", "")}")
