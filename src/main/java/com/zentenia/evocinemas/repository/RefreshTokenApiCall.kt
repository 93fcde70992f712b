package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.RefreshTokenResponseModel
import app.common.AppState

class RefreshTokenApiCall(private val repository: NetworkRepository, private val refreshToken: String) {
    /**
     * The refresh token goes in the request body, rebuilt on every invoke from the constructor
     * value.
     */
    suspend operator fun invoke() = repository.apiInterfaceCommon.refreshToken(
        AppState.getString("", ""),
        RefreshTokenResponseModel(true, refreshToken)
    )
}
