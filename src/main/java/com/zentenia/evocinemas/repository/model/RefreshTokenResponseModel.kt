/*
 * Holds the keepMeSignedIn flag and the refresh token, both nullable and bound to JSON keys of the
 * same names.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponseModel(
    @SerializedName("keepMeSignedIn")
    val keepMeSignedIn: Boolean?,
    @SerializedName("refreshToken")
    val refreshToken: String?
)
