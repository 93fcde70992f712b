/*
 * Passes a booking history response of code, entries and message between Android components as a
 * hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: code, then data, then message. Nullable code and data are each preceded by a 0
 * or 1 presence flag.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

class BookingHistoryResponseModel(
    @SerializedName("code"    ) val code    : Int?               = null,
    @SerializedName("data"    ) val data    : List<HistoryData>? = null,
    @SerializedName("message" ) val message : String?            = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        // After the flag come the entry count and each entry in turn, so two entries write 1, 2,
        // entry, entry.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingHistoryResponseModel> {
        override fun createFromParcel(parcel: Parcel): BookingHistoryResponseModel {
            // A leading 0 marks a null value, as written by writeToParcel
            val code = if (parcel.readInt() == 0) null else parcel.readInt()
            var list: ArrayList<HistoryData>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Entries are read back in the order they were written, through the creator
                    // for HistoryData.
                    list.add(parcelableCreator<HistoryData>().createFromParcel(parcel))
                }
            }
            // Message is read last, matching its last write; writeString also carries a null
            // message.
            val message = parcel.readString()
            return BookingHistoryResponseModel(code, list, message)
        }

        override fun newArray(size: Int): Array<BookingHistoryResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
