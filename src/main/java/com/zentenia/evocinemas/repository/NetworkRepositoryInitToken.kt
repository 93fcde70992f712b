/*
 * Sends the init-token request with HTTP Basic credentials built from the given user name and
 * password.
 */
package com.zentenia.evocinemas.repository

import okhttp3.Credentials
import com.zentenia.evocinemas.repository.model.elevate.InitTokenRequestModel
import com.zentenia.evocinemas.repository.model.elevate.InitTokenResponseModel
import retrofit2.Response

/**
 * Returns the raw Retrofit Response without handleApi, so callers must check success themselves.
 */
internal suspend fun com.zentenia.evocinemas.repository.NetworkRepository.initTokenRequest(
    userName: String, passWord: String, initTokenRequestModel: InitTokenRequestModel
): Response<InitTokenResponseModel> = apiInterfaceCommon.initToken(
    Credentials.basic(userName, passWord), initTokenRequestModel
)
