/*
 * A cinema record that Gson fills from JSON, with snake_case keys mapped to the three nested
 * lists, and that Android can pass between components through Parcelable. Cinema.writeToParcel and
 * CREATOR.createFromParcel must stay in the same order: cinemaid, then the attribute, currency and
 * location lists, then id. Each nested type writes its strings in constructor order and is read
 * back by position. The outer class writes nested items inline and reads them through each nested
 * CREATOR.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Cinema(
    val cinemaid: String,
    @SerializedName("cinemas_attributes")
    val cinemasAttributes: List<CinemasAttribute>? = null,
    @SerializedName("cinemas_currencies")
    val cinemasCurrencies: List<CinemasCurrency>? = null,
    @SerializedName("cinemas_locations")
    val cinemasLocations: List<CinemasLocation>? = null,
    val id: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cinemaid goes first because createFromParcel reads it first and force-unwraps it.
        parcel.writeString(cinemaid)
        // Each list is written as a presence flag (0 = null, 1 = present), then its size and items
        if (cinemasAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many records to take. For
            // example, two attributes write 1, then 2, then six strings. An empty list writes 1
            // and 0 and comes back as an empty list, not null.
            parcel.writeInt(cinemasAttributes.size)
            for (attribute in cinemasAttributes) {
                // Items are written without a class name, so the reader must call
                // CinemasAttribute.createFromParcel directly and not readParcelable.
                attribute.writeToParcel(parcel, flags)
            }
        }
        if (cinemasCurrencies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cinemasCurrencies.size)
            for (currency in cinemasCurrencies) {
                currency.writeToParcel(parcel, flags)
            }
        }
        if (cinemasLocations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cinemasLocations.size)
            for (location in cinemasLocations) {
                location.writeToParcel(parcel, flags)
            }
        }
        // id is written last, after every list item. Adding or reordering a field here needs the
        // same change in createFromParcel.
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    data class CinemasAttribute(
        val description: String? = null,
        val name: String? = null,
        val version: String? = null
    ) : Parcelable {

        /**
         * Writes three strings in declaration order. createFromParcel reads them back by position,
         * so changing the order on one side only swaps the values silently.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(name)
            parcel.writeString(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion object must be named CREATOR for the Android framework to find it.
         * Cinema.createFromParcel also calls it directly.
         */
        companion object CREATOR: Parcelable.Creator<CinemasAttribute> {
            override fun createFromParcel(parcel: Parcel): CinemasAttribute {
                return CinemasAttribute(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CinemasAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CinemasCurrency(
        val code: String? = null,
        val version: String? = null
    ) : Parcelable {

        /**
         * Uses the same positional rule as CinemasAttribute, with two strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR: Parcelable.Creator<CinemasCurrency> {
            override fun createFromParcel(parcel: Parcel): CinemasCurrency {
                return CinemasCurrency(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CinemasCurrency?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CinemasLocation(
        val address1: String? = null,
        val address2: String? = null,
        val address3: String? = null,
        val address4: String? = null,
        val city: String? = null,
        val country: String? = null,
        val postcode: String? = null,
        val statecounty: String? = null,
        val version: String? = null
    ) : Parcelable {

        /**
         * Writes nine strings in constructor order, matching the nine readString calls in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address1)
            parcel.writeString(address2)
            parcel.writeString(address3)
            parcel.writeString(address4)
            parcel.writeString(city)
            parcel.writeString(country)
            parcel.writeString(postcode)
            parcel.writeString(statecounty)
            parcel.writeString(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CinemasLocation> {
            override fun createFromParcel(parcel: Parcel): CinemasLocation {
                // Kotlin evaluates arguments left to right, so each readString fills the parameter
                // in the same place as its write.
                return CinemasLocation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CinemasLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Cinema> {
        override fun createFromParcel(parcel: Parcel): Cinema {
            val cinemaId = parcel.readString()
            var cinemaAttributes: MutableList<CinemasAttribute>? = null
            // Any nonzero flag counts as a present list. A 0 leaves the list null, as the writer
            // intends.
            if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                cinemaAttributes = mutableListOf()
                // Reads exactly size nested records, so a size of 0 yields an empty, non-null
                // list.
                repeat(size) {
                    val attribute = CinemasAttribute.createFromParcel(parcel)
                    // The safe call is needed because the captured var cannot be smart-cast inside
                    // the lambda. At this point the list is always non-null.
                    cinemaAttributes?.add(attribute)
                }
            }
            // Despite its name, media holds the currency list, the second list written.
            var media: MutableList<CinemasCurrency>? = null
            if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                media = mutableListOf()
                repeat(size) {
                    val mediaI = CinemasCurrency.createFromParcel(parcel)
                    media?.add(mediaI)
                }
            }
            // Locations are the third list and follow the same flag, size and items sequence.
            var location: MutableList<CinemasLocation>? = null
            if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                location = mutableListOf()
                repeat(size) {
                    val locationI = CinemasLocation.createFromParcel(parcel)
                    location?.add(locationI)
                }
            }
            // id is read only after every list record is consumed, so a wrong size above shifts
            // this read onto the wrong bytes.
            val id = parcel.readString()
            // Throws NullPointerException if the parcel's first string was null. The mutable lists
            // are exposed as read-only List.
            return Cinema(cinemaId!!, cinemaAttributes, media, location, id)
        }

        /**
         * Returns a null-filled array for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<Cinema?> {
            return arrayOfNulls(size)
        }
    }
}
