package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable
import j9.b_2

/**
 * Every field is nullable and defaults to null, so any key absent from the source stays null.
 */
data class FilmsDataItem(@field:b_2("urlsafetitle") val urlSafeTitle: String? = null,
                         @field:b_2("images") val images: List<ImagesDataModel?>? = null,
                         @field:b_2("director") val director: String? = null,
                         @field:b_2("rating") val rating: String? = null,
                         @field:b_2("runtime") val runtime: String? = null,
                         @field:b_2("language") val language: String? = null,
                         @field:b_2("synopsis") val synopsis: String? = null,
                         @field:b_2("title") val title: String? = null,
                         @field:b_2("trailerurl") val trailerUrl: String? = null,
                         @field:b_2("experiences") val experiences: List<String>? = null,
                         @field:b_2("openingdate") val openingDate: String? = null,
                         @field:b_2("cast") val cast: String? = null,
                         @field:b_2("cinemas") val cinemas: List<String>? = null,
                         @field:b_2("emblems") val emblems: List<String>? = null,
                         @field:b_2("genres") val genres: List<String>? = null,
                         @field:b_2("subtitle") val subtitle: String? = null,
                         @field:b_2("id") val id: String? = null,
                         @field:b_2("urlSafeName") val urlSafeName: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlSafeTitle)
        // Presence flag for the list, then its size and a presence flag before each element
        val images = this.images
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (model in images) {
                if (model == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Written inline, so ImagesDataModel.CREATOR must read back exactly what this
                    // writes.
                    model.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(director)
        parcel.writeString(rating)
        parcel.writeString(runtime)
        parcel.writeString(language)
        parcel.writeString(synopsis)
        parcel.writeString(title)
        parcel.writeString(trailerUrl)
        // A null list is written as size -1, and createStringArrayList returns null for it.
        parcel.writeStringList(experiences)
        parcel.writeString(openingDate)
        parcel.writeString(cast)
        parcel.writeStringList(cinemas)
        parcel.writeStringList(emblems)
        parcel.writeStringList(genres)
        parcel.writeString(subtitle)
        parcel.writeString(id)
        parcel.writeString(urlSafeName)
    }

    /**
     * 0 means no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilmsDataItem> {
        override fun createFromParcel(parcel: Parcel): FilmsDataItem {
            val urlSafeTitle = parcel.readString()
            val images: ArrayList<ImagesDataModel?>?
            if (parcel.readInt() == 0) {
                images = null
            } else {
                val size = parcel.readInt()
                images = ArrayList(size)
                for (i in 0 until size) {
                    // Null elements are kept, so positions match the written list.
                    images.add(if (parcel.readInt() == 0) null else ImagesDataModel.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are read in the exact order writeToParcel writes them. Reordering either
            // side shifts every later value into the wrong field.
            return FilmsDataItem(
                    urlSafeTitle,
                    images,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<FilmsDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilmsDataItem> = Creator()
    }
}
