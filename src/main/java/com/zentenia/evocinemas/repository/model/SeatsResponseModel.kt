/*
 * Pairs a list of SeatData with the response code and message.
 */
package com.zentenia.evocinemas.repository.model

data class SeatsResponseModel(
	val code: Int,
	val data: List<SeatData>,
	val message: String
)
