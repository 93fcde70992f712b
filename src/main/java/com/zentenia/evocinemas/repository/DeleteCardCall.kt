/*
 * Deletes the card with the given id through the common API interface, sending the stored access
 * token as a Bearer header.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.InitTokenResponseModel
import retrofit2.Response

internal suspend fun deleteCardCall(
    repository: NetworkRepository,
    id: String
): Response<InitTokenResponseModel> {
    return repository.apiInterfaceCommon.deleteCard(
        "Bearer " + repository.sharedPreferences.getString("accessToken", ""),
        id = id
    )
}
