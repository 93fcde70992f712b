/*
 * Requests the member's loyalty rewards, authorizing with the stored access token as a bearer
 * header.
 */
package com.zentenia.evocinemas.repository

suspend fun NetworkRepository.fetchLoyaltyRewards(): retrofit2.Response<com.zentenia.evocinemas.repository.model.elevate.MemberRewardResponseModel> =
    apiInterfaceCommon.getMemberRewards("Bearer ${appPreferences.getString("accessToken", "")}")
