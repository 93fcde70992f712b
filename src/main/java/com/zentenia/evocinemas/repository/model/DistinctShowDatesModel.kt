package com.zentenia.evocinemas.repository.model

import j9.b_2

/**
 * Every field defaults to null, so callers must handle a missing code, data or message.
 */
data class DistinctShowDatesModel(

    @field:b_2("code")
    val code: Int? = null,

    @field:b_2("data")
    val data: List<ShowDatesDataItem>? = null,

    @field:b_2("message")
    val message: String? = null
) {
    /**
     * The b_2 strings are lowercase (showtime, showdate), unlike the camelCase property names.
     */
    data class ShowDatesDataItem(

        @field:b_2("tz")
        val tz: String? = null,

        @field:b_2("showtime")
        val showTime: String? = null,

        @field:b_2("showdate")
        val showDate: String? = null
    )
}
