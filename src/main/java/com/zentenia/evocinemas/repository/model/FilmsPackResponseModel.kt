/*
 * Holds a Gson-style response of film packs, where each pack lists its film ids and may nest
 * further packs of the same shape.
 */
package com.zentenia.evocinemas.repository.model

data class FilmsPackResponseModel(
    val code: Int,
    val data: List<FilmsPackData>,
    val message: String
) {
    data class FilmsPackData(
        val id: Int,
        val packType: String,
        val packs_attributes: List<Any>,
        val packs_films_results: List<PacksFilmsResult>,
        val packs_packs_results: List<FilmsPackData>,
        val status: Boolean,
        val urlSafeName: String,
        val title: String
    ) {
        data class PacksFilmsResult(val filmid: String)
    }
}
