/*
 * Carries a refresh token and two flags, all required, with no defaults.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class RefreshOAuth(
    val getUserInfo: Boolean,
    val keepMeSignedIn: Boolean,
    val refreshToken: String
)
