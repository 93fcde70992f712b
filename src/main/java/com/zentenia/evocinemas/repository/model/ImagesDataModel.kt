/*
 * Holds one image entry that Gson reads from JSON, and is Parcelable so lists of it can travel
 * inside HomeFilmsDataItem.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so absent JSON keys stay null and a no-argument constructor
 * exists.
 */
@Parcelize
data class ImagesDataModel(
    @field:SerializedName("code")
    val code:String? = null,

    @field:SerializedName("imageurl")
    val imageUrl:String? = null,

    @field:SerializedName("description")
    val description:String? = null,

    @field:SerializedName("pid")
    val pid:String? = null,

    @field:SerializedName("platform")
    val platform:String? = null
): Parcelable
