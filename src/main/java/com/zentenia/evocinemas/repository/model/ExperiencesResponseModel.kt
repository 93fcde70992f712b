/*
 * Maps a Gson envelope of a numeric code, an optional message and a list of ExperiencesDataItem
 * entries.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class ExperiencesResponseModel(

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("data")
    val data: List<ExperiencesDataItem>? = null,

    @field:SerializedName("message")
    val message: String? = null
)
