/*
 * Holds an order's delivery time, request data, seat list, ticketing payload, ticket lines and
 * version, and flattens them into an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must visit the fields in the same order: deliverytime, requestdata, seats, ticketingpayload,
 * tickets, version. Each nested type writes its own fields and is rebuilt through its own CREATOR,
 * so the outer reader hands off to it at the matching position. Nested objects and the ticket list
 * are prefixed with an int flag, while strings and the seat list rely on Parcel's own null
 * handling.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable

data class Orderinfo(
    val deliverytime: String? = null,
    val requestdata: Requestdata? = null,
    val seats: List<String>? = null,
    val ticketingpayload: Ticketingpayload? = null,
    val tickets: List<Ticket>? = null,
    val version: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliverytime)
        // Nullable members are preceded by a presence flag (0 = null, 1 = present)
        if (requestdata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            requestdata.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(seats)
        if (ticketingpayload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticketingpayload.writeToParcel(parcel, flags)
        }
        if (tickets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many Ticket records to
            // read; two tickets write 1, 2, then each ticket's code and quantity fields in turn.
            parcel.writeInt(tickets.size)
            for (ticket in tickets) {
                ticket.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable requires it; Android looks up this static field to rebuild
     * Orderinfo instances.
     */
    companion object CREATOR : Parcelable.Creator<Orderinfo> {
        override fun createFromParcel(parcel: Parcel): Orderinfo {
            val deliverytime = parcel.readString()
            // Consumes the flag first and reads Requestdata bytes only when it is nonzero;
            // dropping the flag read would shift every later field.
            val requestdata = if (parcel.readInt() == 0) null else Requestdata.CREATOR.createFromParcel(parcel)
            val seats = parcel.createStringArrayList()
            val ticketingpayload =
                if (parcel.readInt() == 0) null else Ticketingpayload.CREATOR.createFromParcel(parcel)
            var tickets: ArrayList<Ticket>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Sized from the stored count; an empty list is written as flag 1 and size 0, so
                // it comes back as an empty list rather than null.
                tickets = ArrayList(size)
                repeat(size) {
                    tickets.add(Ticket.CREATOR.createFromParcel(parcel))
                }
            }
            // version is written last, so it must be read last.
            val version = parcel.readString()
            return Orderinfo(deliverytime, requestdata, seats, ticketingpayload, tickets, version)
        }

        override fun newArray(size: Int): Array<Orderinfo?> {
            return arrayOfNulls(size)
        }
    }

    data class Requestdata(
        val version: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Requestdata> {
            override fun createFromParcel(parcel: Parcel): Requestdata {
                return Requestdata(parcel.readString())
            }

            override fun newArray(size: Int): Array<Requestdata?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Ticketingpayload(
        val id: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Ticketingpayload> {
            override fun createFromParcel(parcel: Parcel): Ticketingpayload {
                return Ticketingpayload(parcel.readString())
            }

            override fun newArray(size: Int): Array<Ticketingpayload?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One ticket line; quantity carries its own presence flag because a Parcel int has no null
     * value.
     */
    data class Ticket(
        val code: String? = null,
        val quantity: Int? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            // Presence flag followed by the value when quantity is set
            if (quantity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(quantity)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Ticket> {
            override fun createFromParcel(parcel: Parcel): Ticket {
                // Arguments evaluate left to right, so code is read before the quantity flag,
                // matching the order in writeToParcel.
                return Ticket(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Ticket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
