/*
 * Wraps a numeric code and message around an optional profile read from "data".
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class UserProfileResponseModel(
    val code: Int,
    @SerializedName("data")
    val profileData: UserProfileData? = null,
    val message: String,
)
