package com.zentenia.evocinemas.repository.model

import android.os.Parcelable
import json.FieldName
import kotlinx.parcelize.Parcelize

/**
 * Every field but experienceList defaults to null, so missing JSON keys leave nulls.
 * experienceList has no default and no FieldName, so every constructor call must pass it. The
 * "urlSafeName" key is camel case, unlike the other lowercase keys.
 */
@Parcelize
data class HomeFilmsDataItem(
    @field:FieldName("urlsafetitle")
    val urlSafeTitle: String? = null,

    @field:FieldName("images")
    val images: List<ImagesDataModel?>? = null,

    @field:FieldName("director")
    val director: String? = null,

    @field:FieldName("rating")
    val rating: String? = null,

    @field:FieldName("runtime")
    val runtime: String? = null,

    @field:FieldName("language")
    val language: String? = null,

    @field:FieldName("synopsis")
    val synopsis: String? = null,

    @field:FieldName("title")
    val title: String? = null,

    @field:FieldName("trailerurl")
    val trailerUrl: String? = null,

    @field:FieldName("experiences")
    val experiences: List<String?>? = null,

    @field:FieldName("openingdate")
    val openingDate: String? = null,

    @field:FieldName("cast")
    val cast: String? = null,

    @field:FieldName("cinemas")
    val cinemas: List<String?>? = null,

    @field:FieldName("emblems")
    val emblems: List<String?>? = null,

    @field:FieldName("genres")
    val genres: List<String?>? = null,

    @field:FieldName("subtitle")
    val subtitle: String? = null,

    @field:FieldName("id")
    val id: String? = null,

    @field:FieldName("urlSafeName")
    val urlSafeName: String? = null,

    val experienceList: ArrayList<HomeExperiencesDataItem>

):Parcelable
