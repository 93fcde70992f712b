/*
 * Describes one film as returned in JSON, and lets Android copy it between components by
 * flattening it into a Parcel and rebuilding it from one. Gson fills the fields by the JSON keys
 * given in the annotations. writeToParcel and Creator.createFromParcel must handle the same fields
 * in the same order, with the same null markers, because a Parcel holds only a bare stream of
 * values. The CREATOR field is how Android finds Creator when it reads a FilmsDataItem back.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is nullable with a null default, so a JSON key that is missing or explicitly null
 * simply leaves that field null.
 */
data class FilmsDataItem(@field:SerializedName("urlsafetitle") val urlSafeTitle: String? = null,
                         @field:SerializedName("images") val images: List<ImagesDataModel?>? = null,
                         @field:SerializedName("director") val director: String? = null,
                         @field:SerializedName("rating") val rating: String? = null,
                         @field:SerializedName("runtime") val runtime: String? = null,
                         @field:SerializedName("language") val language: String? = null,
                         @field:SerializedName("synopsis") val synopsis: String? = null,
                         @field:SerializedName("title") val title: String? = null,
                         @field:SerializedName("trailerurl") val trailerUrl: String? = null,
                         @field:SerializedName("experiences") val experiences: List<String>? = null,
                         @field:SerializedName("openingdate") val openingDate: String? = null,
                         @field:SerializedName("cast") val cast: String? = null,
                         @field:SerializedName("cinemas") val cinemas: List<String>? = null,
                         @field:SerializedName("emblems") val emblems: List<String>? = null,
                         @field:SerializedName("genres") val genres: List<String>? = null,
                         @field:SerializedName("subtitle") val subtitle: String? = null,
                         @field:SerializedName("id") val id: String? = null,
                         @field:SerializedName("urlSafeName") val urlSafeName: String? = null) : Parcelable {

    // Fields are written in constructor declaration order, which createFromParcel relies on when
    // it passes its reads positionally to the constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlSafeTitle)
        // Presence flag for the list, then its size and a presence flag before each element
        val images = this.images
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            // For example, images = [a, null] writes 1, 2, 1, then a's own fields, then 0.
            for (model in images) {
                if (model == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Whatever ImagesDataModel writes here must be exactly what its creator reads
                    // back, or every later field is read from the wrong position.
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
        // Android's string-list writer stores a null list as a negative length, and
        // createStringArrayList turns that back into null, so null and empty lists stay distinct.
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

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilmsDataItem> {
        override fun createFromParcel(parcel: Parcel): FilmsDataItem {
            // Kotlin evaluates constructor arguments left to right, so the inline reads below
            // consume the Parcel in field order after urlSafeTitle and images.
            val urlSafeTitle = parcel.readString()
            val images: ArrayList<ImagesDataModel?>?
            if (parcel.readInt() == 0) {
                images = null
            } else {
                val size = parcel.readInt()
                // Presizes the list to the count that was written; the loop then reads exactly
                // that many flag-and-element pairs.
                images = ArrayList(size)
                for (i in 0 until size) {
                    // The ImagesDataModel creator is looked up through its CREATOR field; a 0 flag
                    // restores the null that was written in that slot.
                    images.add(if (parcel.readInt() == 0) null else parcelableCreator<ImagesDataModel>().createFromParcel(parcel))
                }
            }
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
            // Android fills these slots itself when reading typed arrays of this class.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilmsDataItem> = Creator()
    }
}
