/*
 * Sends the OAuth object given at construction to the repository's loginWithOAuth endpoint and
 * returns the raw Retrofit Response with a RegisterResponseModel body.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.OAuth
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import retrofit2.Response

internal class OAuthCall(private val repository: NetworkRepository, private val oAuth: OAuth) {
    suspend operator fun invoke(): Response<RegisterResponseModel> {
        return repository.apiInterfaceCommon.loginWithOAuth(oAuth)
    }
}
