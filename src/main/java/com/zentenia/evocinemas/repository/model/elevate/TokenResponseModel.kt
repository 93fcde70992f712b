/*
 * Holds an access token together with its refresh token, both as strings.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class TokenResponseModel(
    val accessToken: String,
    val refreshToken: String
)
