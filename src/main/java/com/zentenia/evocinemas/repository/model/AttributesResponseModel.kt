/*
 * Holds a response with a status code, a message and attribute entries, each with its images;
 * without @SerializedName, Gson matches JSON keys to property names exactly as written.
 */
package com.zentenia.evocinemas.repository.model

data class AttributesResponseModel(
    val code: Int,
    val data: List<Data>,
    val message: String
) {
    data class Data(
        val description: String,
        val id: String,
        val images: List<Image>,
        val shortname: String,
        val type: String
    )

    data class Image(
        val code: String,
        val description: String,
        val imageurl: String,
        val pid: String,
        val platform: String
    )
}
