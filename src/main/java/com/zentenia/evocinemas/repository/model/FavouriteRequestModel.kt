/*
 * Holds one optional cinemaid string, which is null unless a value is passed.
 */
package com.zentenia.evocinemas.repository.model

data class FavouriteRequestModel(
    val cinemaid: String? = null
)
