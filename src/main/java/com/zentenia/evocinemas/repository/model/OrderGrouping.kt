/*
 * Carries one order line (codes, prices, quantity, seats, tax, type) as an Android Parcelable so
 * it can pass through Intents or Bundles. writeToParcel writes the fields in declaration order,
 * and Creator reads them back in that same order. Each nullable number is preceded by an int flag,
 * 0 for null or 1 for present, while strings go straight through writeString, which accepts null.
 * Both sides must change together, since any mismatch shifts every later field.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable

data class OrderGrouping(
    val code: String? = null,
    val description: String? = null,
    val price: Double? = null,
    val pricebeforetax: Double? = null,
    val priceincents: Int? = null,
    val quantity: Int? = null,
    val seats: String? = null,
    val tax: Int? = null,
    val taxValue: Double? = null,
    val type: String? = null,
    val unitprice: Double? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        
        // Flag-then-value pattern: price 12.5 writes 1 then 12.5, while a null price writes only
        // 0, so the reader must read the flag before deciding whether to read a double.
        if (price == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        
        if (pricebeforetax == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(pricebeforetax)
        }
        
        if (priceincents == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(priceincents)
        }
        
        if (quantity == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        
        // Position matters here: seats sits between quantity and tax, and createFromParcel reads
        // it at the same point.
        parcel.writeString(seats)
        
        if (tax == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tax)
        }
        
        if (taxValue == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(taxValue)
        }
        
        parcel.writeString(type)
        
        if (unitprice == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(unitprice)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGrouping> = Creator()
    }

    class Creator : Parcelable.Creator<OrderGrouping> {
        override fun createFromParcel(parcel: Parcel): OrderGrouping {
            // Arguments are positional in constructor order, and each readInt flag decides whether
            // the next value is read at all.
            return OrderGrouping(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<OrderGrouping?> {
            return arrayOfNulls(size)
        }
    }

    class AdditionalInfo

}
