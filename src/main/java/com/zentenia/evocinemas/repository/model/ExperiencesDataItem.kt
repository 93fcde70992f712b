package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName string "shortname" differs in case from shortName; the other strings match their
 * property names exactly.
 */
data class ExperiencesDataItem(

    @field:SerializedName("images")
    val images: List<ImagesDataModel>? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("shortname")
    val shortName: String? = null,

    @field:SerializedName("urlSafeName")
    val urlSafeName: String? = null
)
