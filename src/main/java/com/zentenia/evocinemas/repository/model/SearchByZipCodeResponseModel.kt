/*
 * Holds a zip-code search reply with a code, a message and entries, each giving an id, name,
 * distance and search radius.
 */
package com.zentenia.evocinemas.repository.model

data class SearchByZipCodeResponseModel(
    val code: Int,
    val `data`: List<Data>,
    val message: String
) {
    data class Data(
        val distance: Double,
        val searchRadius: Int,
        val id: String,
        val name: String
    )
}
