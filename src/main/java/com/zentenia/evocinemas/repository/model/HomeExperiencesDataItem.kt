/*
 * Describes an experience with images, names, description and id that Gson reads, plus its show
 * times; Parcelize lets it travel between Android components.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeExperiencesDataItem(
        @SerializedName("images")
        val images: List<ImagesDataModel?>? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("shortname")
        val shortName: String? = null,
        @SerializedName("urlSafeName")
        val urlSafeName: String? = null,
        val showTimeList: ArrayList<ShowTimeByDateAndCinema>
) : Parcelable
