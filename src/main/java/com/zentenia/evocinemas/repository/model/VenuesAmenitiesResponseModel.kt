/*
 * Models a venue-amenities response: a code and message around a list of amenities, each carrying
 * its own images.
 */
package com.zentenia.evocinemas.repository.model

data class VenuesAmenitiesResponseModel(
    val code: Int,
    val data: List<Data>,
    val message: String
) {
    /**
     * Property names match JSON keys as written, with no SerializedName mapping.
     */
    data class Data(
        val description: String,
        val id: String,
        val images: List<Image>,
        val name: String,
        val shortname: String,
        val urlSafeName: String
    )

    data class Image(
        val code: String,
        val description: String,
        val imageurl: String,
        val pid: String,
        val platform: String
    )
}
