/*
 * Maps a Gson-parsed response made of a code, a message and a list of cinema entries, all
 * nullable.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class SortedCinemasResponseModel(
    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName(value = "data")
    val data: List<SortedCinemasDataItem>? = null,

    @field:SerializedName("message")
    val message: String? = null
) {
    /**
     * Only isFavourite is a var, so it can change after parsing.
     */
    data class SortedCinemasDataItem(
        @field:SerializedName("distance")
        val distance: Double? = null,

        @field:SerializedName("id")
        val id: String? = null,

        @field:SerializedName("isFavourite")
        var isFavourite: Boolean? = null
    )
}
