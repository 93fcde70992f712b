/*
 * Maps a Gson envelope of code, message and a list of show-date items, each holding tz, showtime
 * and showdate strings.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers must handle a missing code, list or
 * message.
 */
data class DistinctShowDatesModel(

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("data")
    val data: List<ShowDatesDataItem>? = null,

    @field:SerializedName("message")
    val message: String? = null
) {
    /**
     * The SerializedName strings are lowercase (showtime, showdate), unlike the camelCase property names.
     */
    data class ShowDatesDataItem(

        @field:SerializedName("tz")
        val tz: String? = null,

        @field:SerializedName("showtime")
        val showTime: String? = null,

        @field:SerializedName("showdate")
        val showDate: String? = null
    )
}
