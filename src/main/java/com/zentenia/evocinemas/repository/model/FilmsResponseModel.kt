/*
 * Gson fills this response envelope from the JSON keys code, data and message.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class FilmsResponseModel(
    @field:SerializedName("code")
    val code: Int? = null,
    @field:SerializedName("data")
    val data: List<FilmsDataItem?>? = null,
    @field:SerializedName("message")
    val message: String? = null
)
