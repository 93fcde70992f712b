package com.zentenia.evocinemas.repository

import app.common.AppState
import com.zentenia.evocinemas.repository.model.elevate.RefreshOAuth
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import retrofit.callbacks.a0

internal class RefreshAuthCall(private val repository: NetworkRepository) {
    suspend operator fun invoke(): a0<RegisterResponseModel> {
        // This sends the stored refresh token rather than the access token, and reads it again on
        // every call.
        return repository.apiInterfaceCommon.refreshOAuth(
            AppState.authHeader(
                "", ""
            ), RefreshOAuth(
                true, true, repository.sharedRepo.getStoringValue(
                    "refreshToken", ""
                )
            )
        )
    }
}
