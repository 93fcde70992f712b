/*
 * Gson wrapper for the cinemas reply: a code, a message and the cinema items, all nullable.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class CinemasResponseModel(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: List<CinemasResponseDataItem>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
