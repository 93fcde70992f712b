/*
 * Holds one show date, with Gson-mapped tz, showtime and showdate strings, formatted day, date and
 * month parts, and a mutable selection flag.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class ShowDates(
	@SerializedName("tz")
	val tz: String? = null,
	@SerializedName("showtime")
	val showTime: String? = null,
	@SerializedName("showdate")
	val showDate: String? = null,
	val formattedDay: String,
	val formattedDate: String,
	val formattedMonth: String,
	var isThisDateSelected:Boolean = false
)
