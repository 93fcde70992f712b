package com.zentenia.evocinemas.repository.model

import android.os.Parcelable
import json.FieldName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable and default to null, so any key may be absent.
 */
@Parcelize
data class ImagesDataModel(
    @field:FieldName("code")
    val code:String? = null,

    @field:FieldName("imageurl")
    val imageUrl:String? = null,

    @field:FieldName("description")
    val description:String? = null,

    @field:FieldName("pid")
    val pid:String? = null,

    @field:FieldName("platform")
    val platform:String? = null
): Parcelable
