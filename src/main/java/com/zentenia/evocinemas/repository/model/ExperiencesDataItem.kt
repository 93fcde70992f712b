package com.zentenia.evocinemas.repository.model

import j9.b_2

/**
 * The b_2 string "shortname" differs in case from shortName; the other strings match their
 * property names exactly.
 */
data class ExperiencesDataItem(

    @field:b_2("images")
    val images: List<ImagesDataModel>? = null,

    @field:b_2("name")
    val name: String? = null,

    @field:b_2("description")
    val description: String? = null,

    @field:b_2("id")
    val id: String? = null,

    @field:b_2("shortname")
    val shortName: String? = null,

    @field:b_2("urlSafeName")
    val urlSafeName: String? = null
)
