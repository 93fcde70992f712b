/*
 * Sends the refresh token to the API with an OkHttp basic-auth header.
 */
package com.zentenia.evocinemas.repository

import okhttp3.Credentials
import com.zentenia.evocinemas.repository.model.RefreshTokenResponseModel

class RefreshTokenApiCall(private val repository: NetworkRepository, private val refreshToken: String) {
    suspend operator fun invoke() = repository.apiInterfaceCommon.refreshToken(
        Credentials.basic("", ""),
        RefreshTokenResponseModel(true, refreshToken)
    )
}
