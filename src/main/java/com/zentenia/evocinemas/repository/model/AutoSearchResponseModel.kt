/*
 * Holds a coded response listing search suggestions by id, name and search text.
 */
package com.zentenia.evocinemas.repository.model

data class AutoSearchResponseModel(
    val code: Int,
    val data: List<Data>,
    val message: String
) {
    data class Data(
        val id: Int,
        val name: String,
        val searchText: String
    )
}
