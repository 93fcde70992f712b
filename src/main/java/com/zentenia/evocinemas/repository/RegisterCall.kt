/*
 * Registers the user given at construction through the repository's registerUser endpoint and
 * returns the raw Retrofit Response.
 */
package com.zentenia.evocinemas.repository

import okhttp3.Credentials
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RegisterUser
import retrofit2.Response

internal class RegisterCall(
    private val repository: NetworkRepository, private val registerUser: RegisterUser
) {
    suspend operator fun invoke(): Response<RegisterResponseModel> {
        // The Basic value is built from okhttp's Credentials helper on every invocation.
        return repository.apiInterfaceCommon.registerUser(
            Credentials.basic("", ""), registerUser
        )
    }
}
