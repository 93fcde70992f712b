/*
 * Holds one booking record, read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the booking's fields and the nested Additionalinfo, and the
 * Parcel constructors rebuild them by reading values back in exactly the order they were written,
 * so both sides must always change together. Nullable numbers, booleans, nested objects and lists
 * are preceded by a 1/0 presence flag, while strings rely on the Parcel's own null handling. The
 * CREATOR companions are the entry points Android uses to rebuild single instances and arrays.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, or false for isUpcoming, so Gson can leave absent keys unset
 * and the no-argument form builds an empty booking. isUpcoming is the only var, and the only
 * non-string value written without a presence flag, as a bare 1 or 0.
 */
data class BookingDataItem(
    var isUpcoming: Boolean = false,
    val additionalinfo: Additionalinfo? = null,
    val audiNo: String? = null,
    val barcodeurl: String? = null,
    val bookingfee: Double? = null,
    val bookingfeebeforetax: Double? = null,
    val bookingid: String? = null,
    val bookingnumber: String? = null,
    @SerializedName("bookings_paymenttypes")
    val bookingsPaymenttypes: List<BookingsPaymenttype>? = null,
    val cardExpiryMonth: String? = null,
    val cardExpiryYear: String? = null,
    val cardToken: String? = null,
    val checkoutplatform: String? = null,
    val cinema: Cinema? = null,
    val cinemaid: String? = null,
    val email: String? = null,
    val expiry: String? = null,
    val film: Film? = null,
    val filmid: String? = null,
    val firstname: String? = null,
    val fullname: String? = null,
    val id: Int? = null,
    val isOpenCheck: Boolean? = null,
    val lastname: String? = null,
    val maskCardNumber: String? = null,
    @SerializedName("order_grouping")
    val orderGrouping: List<OrderGrouping>? = null,
    val orderinfo: Orderinfo? = null,
    val partialPaymentsSubTotal: Int? = null,
    val paymentid: String? = null,
    val phonenumber: String? = null,
    val qrcodeurl: String? = null,
    val remainingOrderValue: Double? = null,
    val runtime: Int? = null,
    val session: Session? = null,
    val sessionid: String? = null,
    val showdate: String? = null,
    val showtime: String? = null,
    val status: String? = null,
    val tax: Int? = null,
    val taxValue: Double? = null,
    val taxvalueonbookingfee: Double? = null,
    val ticketingTransactionId: String? = null,
    val timeleft: String? = null,
    val transactionid: String? = null,
    val tz: String? = null,
    val userid: String? = null,
    val value: Double? = null,
    val valuebeforetax: Double? = null
) : Parcelable {
    // Parcelable on its own so the booking can embed it: the outer writer emits a presence flag
    // and then calls this writeToParcel on the same parcel, and the outer constructor reads it
    // back through this CREATOR.
    data class Additionalinfo(
        val agerestriction: Boolean? = null,
        val deliveryseat: String? = null,
        val deliverytimerequest: String? = null,
        val deviceid: String? = null,
        val isboxoffice: Boolean? = null,
        val isbundle: Boolean? = null,
        val isrewards: Boolean? = null,
        val loyaltynumber: String? = null,
        val rewardsId: String? = null,
        val userSessionId: String? = null
    ) : Parcelable {
        /**
         * Kotlin evaluates these arguments left to right, so the reads consume the parcel in the
         * order writeToParcel wrote it. For a nullable Boolean, a flag of 0 gives null without
         * reading another int; otherwise a second int is read and any nonzero value becomes true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Writes fields in declaration order to match the constructor above; adding, removing or
         * reordering a property needs the same change in both places, or every later field is read
         * from the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A Boolean? is written as two ints when present, true as 1,1 and false as 1,0, and as
            // a single 0 when null. The elvis runs only for null, because the let block ends in
            // writeInt, which returns Unit rather than null.
            agerestriction?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            parcel.writeString(deliveryseat)
            parcel.writeString(deliverytimerequest)
            parcel.writeString(deviceid)
            isboxoffice?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            isbundle?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            isrewards?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            parcel.writeString(loyaltynumber)
            parcel.writeString(rewardsId)
            parcel.writeString(userSessionId)
        }

        /**
         * Returns 0: none of the written contents needs special handling such as a file
         * descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Settings {
        }

        /**
         * Named CREATOR so that Android's Parcelable machinery finds it as the static CREATOR
         * field; createFromParcel only delegates to the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<Additionalinfo> {
            override fun createFromParcel(parcel: Parcel): Additionalinfo {
                return Additionalinfo(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null, for callers that
             * unparcel arrays of this type.
             */
            override fun newArray(size: Int): Array<Additionalinfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are preceded by a 1/0 presence flag in the parcel.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else Additionalinfo.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else {
            // A list is stored as flag, element count, then each element in turn, and this count
            // says how many records to rebuild. An empty list (flag 1, count 0) comes back empty,
            // while a null list comes back as null.
            val size = parcel.readInt()
            val list = mutableListOf<BookingsPaymenttype>()
            for (i in 0 until size) {
                // Each element's createFromParcel must consume exactly what its writeToParcel
                // produced, or every field after this list is misread.
                list.add(BookingsPaymenttype.CREATOR.createFromParcel(parcel))
            }
            // toList hands the constructor a read-only List instead of the mutable builder.
            list.toList()
        } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Cinema.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Film.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else {
            // Uses the same flag, count and elements layout as bookingsPaymenttypes.
            val size = parcel.readInt()
            val list = mutableListOf<OrderGrouping>()
            for (i in 0 until size) {
                list.add(OrderGrouping.CREATOR.createFromParcel(parcel))
            }
            list.toList()
        } },
        parcel.readInt().let { if (it == 0) null else Orderinfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else Session.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
    ) {
    }

    // Mirrors the Parcel constructor field by field. For example, bookingfee = 12.5 writes int 1
    // and then double 12.5. A null bookingfee writes only int 0, so the reader, seeing 0, skips
    // readDouble and its next readString lands on bookingid.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isUpcoming) 1 else 0)
        // Nested objects write their flag and then their own fields inline on the same parcel, not
        // through writeParcelable, so the reader must call the matching CREATOR directly.
        additionalinfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Strings carry no separate flag, because writeString and readString keep null apart from
        // a value by themselves.
        parcel.writeString(audiNo)
        parcel.writeString(barcodeurl)
        bookingfee?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        bookingfeebeforetax?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(bookingid)
        parcel.writeString(bookingnumber)
        bookingsPaymenttypes?.let {
            parcel.writeInt(1)
            // The size goes before the elements so the constructor knows how many to read; for two
            // payment types the stream holds 1, 2, then both records.
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(cardExpiryMonth)
        parcel.writeString(cardExpiryYear)
        parcel.writeString(cardToken)
        parcel.writeString(checkoutplatform)
        cinema?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(cinemaid)
        parcel.writeString(email)
        parcel.writeString(expiry)
        film?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(filmid)
        parcel.writeString(firstname)
        parcel.writeString(fullname)
        // An Int? uses the same flag-then-value pattern as a Double? and is read back with
        // readInt.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Uses the same two-int Boolean? encoding as Additionalinfo: null writes 0, false writes 1
        // then 0, true writes 1 then 1.
        isOpenCheck?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(lastname)
        parcel.writeString(maskCardNumber)
        orderGrouping?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        orderinfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        partialPaymentsSubTotal?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(paymentid)
        parcel.writeString(phonenumber)
        parcel.writeString(qrcodeurl)
        remainingOrderValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        runtime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        session?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(sessionid)
        parcel.writeString(showdate)
        parcel.writeString(showtime)
        parcel.writeString(status)
        // tax is an Int? and taxValue a Double?, so the constructor reads them with readInt and
        // readDouble. Changing either type on one side only shifts every read that follows.
        tax?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        taxValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        taxvalueonbookingfee?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(ticketingTransactionId)
        parcel.writeString(timeleft)
        parcel.writeString(transactionid)
        parcel.writeString(tz)
        parcel.writeString(userid)
        value?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // valuebeforetax is written last and read last, so a new property is simplest to add at
        // the end of both the writer and the constructor.
        valuebeforetax?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    // Returns 0, as Additionalinfo does, declaring no special contents in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up this companion as the class's CREATOR to turn a parcel back into a
    // BookingDataItem through the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<BookingDataItem> {
        override fun createFromParcel(parcel: Parcel): BookingDataItem {
            return BookingDataItem(parcel)
        }

        /**
         * Gives a null-filled array of the given size, which the framework fills when it unparcels
         * arrays of bookings.
         */
        override fun newArray(size: Int): Array<BookingDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
