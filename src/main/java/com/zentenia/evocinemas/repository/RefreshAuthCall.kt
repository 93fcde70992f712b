/*
 * Asks the refresh endpoint for new credentials, sending a RefreshOAuth body with the refresh
 * token and a Basic value from okhttp's Credentials helper.
 */
package com.zentenia.evocinemas.repository

import okhttp3.Credentials
import com.zentenia.evocinemas.repository.model.elevate.RefreshOAuth
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import retrofit2.Response

internal class RefreshAuthCall(private val repository: NetworkRepository) {
    suspend operator fun invoke(): Response<RegisterResponseModel> {
        return repository.apiInterfaceCommon.refreshOAuth(
            Credentials.basic("", ""), RefreshOAuth(
                true, true, repository.sharedRepo.getStoringValue(
                    "refreshToken", ""
                )
            )
        )
    }
}
