/*
 * Holds one showtime entry that Gson fills from JSON, plus three client-side fields (selection,
 * favourite flag and cinema name) that default to false, false and empty. It also lets the entry
 * pass between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and the secondary constructor reads them back in that same order, so the two must change
 * together.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShowTimeByDateAndCinema(
    @SerializedName("id") val id: String? = null,
    @SerializedName("cinemaid") val cinemaId: String? = null,
    @SerializedName("filmid") val filmId: String? = null,
    @SerializedName("showtime") val showTime: String? = null,
    @SerializedName("tz") val tz: String? = null,
    @SerializedName("screenid") val screenId: String? = null,
    @SerializedName("experiences") val experienceList: ArrayList<String>? = null,
    @SerializedName("formats") val formats: ArrayList<String>? = null,
    @SerializedName("ticketstatus") var ticketStatus: String? = null,
    var isSelected: Boolean = false,
    var isFavourite: Boolean = false,
    var cinemaName: String = ""
) :Parcelable{
    /**
     * Rebuilds the entry from a parcel, reading each value in writeToParcel's order. Booleans come
     * back as any nonzero int being true. cinemaName can take !! because writeToParcel always
     * writes it from a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cinemaId)
        parcel.writeString(filmId)
        parcel.writeString(showTime)
        parcel.writeString(tz)
        parcel.writeString(screenId)
        parcel.writeStringList(experienceList)
        parcel.writeStringList(formats)
        parcel.writeString(ticketStatus)
        // Each Boolean is written as 1 or 0 to match the readInt() != 0 checks in the constructor.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeString(cinemaName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances; newArray gives an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ShowTimeByDateAndCinema> {
        override fun createFromParcel(parcel: Parcel): ShowTimeByDateAndCinema {
            return ShowTimeByDateAndCinema(parcel)
        }

        override fun newArray(size: Int): Array<ShowTimeByDateAndCinema?> {
            return arrayOfNulls(size)
        }
    }
}
