package com.zentenia.evocinemas.repository.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field but experienceList defaults to null, so missing JSON keys leave nulls.
 * experienceList has no default and no SerializedName, so every constructor call must pass it. The
 * "urlSafeName" key is camel case, unlike the other lowercase keys.
 */
@Parcelize
data class HomeFilmsDataItem(
    @field:SerializedName("urlsafetitle")
    val urlSafeTitle: String? = null,

    @field:SerializedName("images")
    val images: List<ImagesDataModel?>? = null,

    @field:SerializedName("director")
    val director: String? = null,

    @field:SerializedName("rating")
    val rating: String? = null,

    @field:SerializedName("runtime")
    val runtime: String? = null,

    @field:SerializedName("language")
    val language: String? = null,

    @field:SerializedName("synopsis")
    val synopsis: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("trailerurl")
    val trailerUrl: String? = null,

    @field:SerializedName("experiences")
    val experiences: List<String?>? = null,

    @field:SerializedName("openingdate")
    val openingDate: String? = null,

    @field:SerializedName("cast")
    val cast: String? = null,

    @field:SerializedName("cinemas")
    val cinemas: List<String?>? = null,

    @field:SerializedName("emblems")
    val emblems: List<String?>? = null,

    @field:SerializedName("genres")
    val genres: List<String?>? = null,

    @field:SerializedName("subtitle")
    val subtitle: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("urlSafeName")
    val urlSafeName: String? = null,

    val experienceList: ArrayList<HomeExperiencesDataItem>

):Parcelable
