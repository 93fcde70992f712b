/*
 * Reads a numeric code, a message and a nested data object.
 */
package com.zentenia.evocinemas.repository.model.elevate

import com.google.gson.annotations.SerializedName

data class ThanXTokenResponseModel(
        val code: Int,
        val data: Data,
        val message: String
) {
    data class Data(
            @SerializedName("access_token")
            val thanXAccessToken: String? = null
    )
}
