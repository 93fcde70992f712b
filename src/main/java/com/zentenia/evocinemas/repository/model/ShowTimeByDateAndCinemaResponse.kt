/*
 * Gson envelope for a showtime list reply: a numeric code, the showtimes under "data" and a
 * message, each null when absent.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class ShowTimeByDateAndCinemaResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: List<ShowTimeByDateAndCinema>? = null,
    @SerializedName("message") val message: String? = null
)
