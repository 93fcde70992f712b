/*
 * Describes a film with its attributes, genres, images and runtime. Gson maps the JSON keys onto
 * the fields, and the class is also hand-written Parcelable so it can pass between Android
 * components. Film writes its three optional lists and then runtime. Each nested item writes its
 * own strings inline, and CREATOR.createFromParcel reads everything back in exactly that order.
 * Any change to a write sequence must be mirrored in the matching read sequence, or later fields
 * will pick up the wrong values.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Film(
    @field:SerializedName("films_attributes")
    val filmsAttributes: List<FilmsAttribute>? = null,
    @field:SerializedName("films_genres")
    val filmsGenres: List<FilmsGenre>? = null,
    @field:SerializedName("films_images")
    val filmsImages: List<FilmsImage>? = null,
    val runtime: String? = null
) : Parcelable {

    // Each list is written as a presence flag, then its size and items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the null check, the size write and the loop all work on one
        // reference.
        val filmsAttributes = filmsAttributes
        if (filmsAttributes == null) {
            // Writing 0 for null, instead of writing an empty list, keeps null and empty apart
            // after a round trip: an empty list writes 1 and then 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filmsAttributes.size)
            for (attribute in filmsAttributes) {
                // Items are written inline through their own writeToParcel, not writeParcelable,
                // so no class name is stored; the reader must call FilmsAttribute.createFromParcel
                // at this same position.
                attribute.writeToParcel(parcel, flags)
            }
        }
        val filmsGenres = filmsGenres
        if (filmsGenres == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filmsGenres.size)
            for (genre in filmsGenres) {
                genre.writeToParcel(parcel, flags)
            }
        }
        val filmsImages = filmsImages
        if (filmsImages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filmsImages.size)
            for (image in filmsImages) {
                image.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null, and readString at the end of createFromParcel returns it as
        // null.
        parcel.writeString(runtime)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class FilmsAttribute(
        val language: String? = null,
        val ratingdescription: String? = null,
        val subtitle: String? = null,
        val synopsis: String? = null,
        val title: String? = null,
        val version: String? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // These six writes must follow the constructor's parameter order, because the six
            // readString calls in CREATOR consume values in sequence; swapping either side
            // silently shifts values between fields.
            parcel.writeString(language)
            parcel.writeString(ratingdescription)
            parcel.writeString(subtitle)
            parcel.writeString(synopsis)
            parcel.writeString(title)
            parcel.writeString(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when it unparcels the type.
         */
        companion object CREATOR : Parcelable.Creator<FilmsAttribute> {
            override fun createFromParcel(parcel: Parcel): FilmsAttribute {
                return FilmsAttribute(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FilmsAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FilmsGenre(
        val code: String? = null,
        val description: String? = null,
        val version: String? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Three strings are written in the order that createFromParcel passes them to the
            // constructor.
            parcel.writeString(code)
            parcel.writeString(description)
            parcel.writeString(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FilmsGenre> {
            override fun createFromParcel(parcel: Parcel): FilmsGenre {
                return FilmsGenre(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FilmsGenre?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FilmsImage(
        val code: String? = null,
        val description: String? = null,
        val imageurl: String? = null,
        val platform: String? = null,
        val version: String? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Five strings are written in constructor order, matching the five reads below.
            parcel.writeString(code)
            parcel.writeString(description)
            parcel.writeString(imageurl)
            parcel.writeString(platform)
            parcel.writeString(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FilmsImage> {
            override fun createFromParcel(parcel: Parcel): FilmsImage {
                return FilmsImage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FilmsImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Film> {
        override fun createFromParcel(parcel: Parcel): Film {
            // A flag of 0 means null, and any other value leads to a size read. For example, two
            // genres arrive as flag 1, size 2, then two groups of three strings.
            val filmsAttributes = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is preallocated to the written size; a size of 0 gives an empty list,
                // not null.
                val list = ArrayList<FilmsAttribute>(size)
                for (index in 0 until size) {
                    // Each call reads exactly the strings that the item's writeToParcel wrote,
                    // which leaves the parcel at the start of the next item.
                    list.add(FilmsAttribute.createFromParcel(parcel))
                }
                list
            }
            val filmsGenres = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FilmsGenre>(size)
                for (index in 0 until size) {
                    list.add(FilmsGenre.createFromParcel(parcel))
                }
                list
            }
            val filmsImages = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FilmsImage>(size)
                for (index in 0 until size) {
                    list.add(FilmsImage.createFromParcel(parcel))
                }
                list
            }
            val runtime = parcel.readString()
            // Arguments are positional and follow the declaration order: attributes, genres,
            // images, runtime.
            return Film(filmsAttributes, filmsGenres, filmsImages, runtime)
        }

        override fun newArray(size: Int): Array<Film?> {
            return arrayOfNulls(size)
        }
    }
}
