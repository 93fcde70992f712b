package com.zentenia.evocinemas.repository.model

import j9.b_2

/**
 * Every field is nullable, so callers must handle a missing code, data or message.
 */
data class CinemasResponseModel(

	@field:b_2("code")
	val code: Int? = null,

	@field:b_2("data")
	val data: List<CinemasResponseDataItem>? = null,

	@field:b_2("message")
	val message: String? = null
)
