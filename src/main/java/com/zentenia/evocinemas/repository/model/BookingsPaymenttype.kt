/*
 * Holds a booking's payment-type record, with optional nested card details, and lets Android pass
 * both through a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so any change to one must be
 * mirrored in the other. Cardinformation is written inline inside the outer parcel, right after
 * its presence flag, and is read back at that same position.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so an instance can be built with any subset of fields.
 */
data class BookingsPaymenttype(
    val amount: Double? = null,
    val cardinformation: Cardinformation? = null,
    val id: Int? = null,
    val order: Int? = null,
    val pid: Int? = null,
    val timesattempted: Int? = null,
    val type: String? = null,
    val url: String? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (cardinformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the card's fields are written here, with no class marker, so the reader must
            // call Cardinformation.createFromParcel at exactly this point.
            cardinformation.writeToParcel(parcel, flags)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        if (pid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pid)
        }
        if (timesattempted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timesattempted)
        }
        // Strings need no presence flag: writeString accepts null and readString returns it.
        parcel.writeString(type)
        parcel.writeString(url)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<BookingsPaymenttype> {
        override fun createFromParcel(parcel: Parcel): BookingsPaymenttype {
            // Arguments are evaluated left to right, matching the write order. For example, if
            // amount was null, the first readInt returns 0, no double is read, and the next
            // readInt is the card's flag.
            return BookingsPaymenttype(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else Cardinformation.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookingsPaymenttype?> {
            return arrayOfNulls(size)
        }
    }

    data class Cardinformation(
        val amountToDeduct: Double? = null,
        val balance: Int? = null,
        val balanceInCents: Int? = null,
        val cardBrand: String? = null,
        val cardExpiry: String? = null,
        val cardNumber: String? = null,
        val currency: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (amountToDeduct == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(amountToDeduct)
            }
            if (balance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(balance)
            }
            if (balanceInCents == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(balanceInCents)
            }
            parcel.writeString(cardBrand)
            parcel.writeString(cardExpiry)
            parcel.writeString(cardNumber)
            parcel.writeString(currency)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Cardinformation> {
            override fun createFromParcel(parcel: Parcel): Cardinformation {
                // Reads must follow the write order exactly: three flagged numbers, then four
                // strings. A mismatch shifts every later value.
                return Cardinformation(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Cardinformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
