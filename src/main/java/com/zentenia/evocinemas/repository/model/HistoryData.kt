/*
 * Groups last-seen and upcoming bookings into one Parcelable object.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryData(
    @SerializedName("lastsseen")
    val lastSeenList: ArrayList<BookingDataItem>,
    @SerializedName("upcoming")
    val upcomingList: ArrayList<BookingDataItem>
) : Parcelable
