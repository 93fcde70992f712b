package com.zentenia.evocinemas.repository

import app.common.AppState
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RegisterUser
import retrofit.callbacks.a0

internal class RegisterCall(
    private val repository: NetworkRepository, private val registerUser: RegisterUser
) {
    suspend operator fun invoke(): a0<RegisterResponseModel> {
        // This uses the AppState auth header rather than a stored bearer token, so no stored login
        // value is read.
        return repository.apiInterfaceCommon.registerUser(
            AppState.authHeader(
                "", ""
            ), registerUser
        )
    }
}
