package com.zentenia.evocinemas.repository.model

/**
 * Unlike the other response models, these properties carry no SerializedName annotations.
 */
data class FavouritesResponseModel(

	val code: Int? = null,

	val data: List<Data>? = null,

	val message: String? = null
){

	data class Data(

		val cinemaid: String? = null,

		val id: String? = null,

		val priority: Int? = null,

		val userid: String? = null
	)
}
