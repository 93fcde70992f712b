package com.zentenia.evocinemas.repository.model

/**
 * This data class defines structure of the api response.
 */
data class MenuConfigResponseModel(
    val code: Int,
    val data: List<Data>,
    val message: String
) {
    /**
     * Each entry groups a list of menu configs under one type string.
     */
    data class Data(
        val configs: List<Config>,
        val type: String
    )

    data class Config(
        val id: String,
        val menupdf: String,
        val name: String
    )
}
