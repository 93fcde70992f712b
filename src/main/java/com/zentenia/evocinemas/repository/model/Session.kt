/*
 * Holds one screening session as parsed from JSON with Gson, where the SerializedName annotations
 * map the snake_case keys, and lets it pass through an Android Parcel. Session nests
 * CinemasScreen, SessionsExperience and Tickettype, and Tickettype nests Currency. Each of these
 * Parcelable types has a secondary constructor that reads fields in the exact order its
 * writeToParcel writes them, and a companion CREATOR that calls that constructor. A parent parcels
 * its list items by calling each item's writeToParcel and reads them back through the item type's
 * CREATOR, so the reader and writer of every type must keep the same field order.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Session() builds an empty instance and any
 * field may be missing.
 */
data class Session(
    @SerializedName("cinemas_screens")
    val cinemasScreens: List<CinemasScreen>? = null,
    val dataprovider: String? = null,
    val id: String? = null,
    val sessionid: String? = null,
    @SerializedName("sessions_experiences")
    val sessionsExperiences: List<SessionsExperience>? = null,
    val showdate: String? = null,
    val showtime: String? = null,
    val tickettypes: List<Tickettype>? = null,
    val tz: String? = null
) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them. For each list field, a
     * leading 0 yields null without reading a size. Any other flag is followed by a size and then
     * that many items, each built by the item type's CREATOR. For example, two screens are read as
     * 1, 2 and then five strings for each screen.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CinemasScreen.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { SessionsExperience.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Tickettype.CREATOR.createFromParcel(parcel) },
        parcel.readString()) {
    }

    /**
     * Writes properties in declaration order and passes flags down to every nested item.
     * Reordering these writes without changing the constructor to match would shift every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable lists are written as a 0/1 presence flag, then the size and the items
        parcel.writeInt(if (cinemasScreens == null) 0 else 1)
        // When the list is null, only the 0 flag has been written, so the constructor must not
        // read a size for it.
        cinemasScreens?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        // Plain strings need no presence flag because writeString and readString carry null
        // themselves.
        parcel.writeString(dataprovider)
        parcel.writeString(id)
        parcel.writeString(sessionid)
        parcel.writeInt(if (sessionsExperiences == null) 0 else 1)
        sessionsExperiences?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(showdate)
        parcel.writeString(showtime)
        parcel.writeInt(if (tickettypes == null) 0 else 1)
        tickettypes?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(tz)
    }

    /**
     * Returning 0 declares that the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested under Session and parceled as five strings in declaration order, with no flags.
     */
    data class CinemasScreen(
        val description: String? = null,
        val name: String? = null,
        val number: String? = null,
        val screenid: String? = null,
        val version: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(name)
            parcel.writeString(number)
            parcel.writeString(screenid)
            parcel.writeString(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Kotlin exposes a companion object named CREATOR as a static CREATOR field on the class,
         * which is the field Android's Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<CinemasScreen> {
            override fun createFromParcel(parcel: Parcel): CinemasScreen {
                return CinemasScreen(parcel)
            }

            override fun newArray(size: Int): Array<CinemasScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same five-string layout as CinemasScreen, with id and shortname in place of name
     * and number.
     */
    data class SessionsExperience(
        val description: String? = null,
        val id: String? = null,
        val name: String? = null,
        val shortname: String? = null,
        val version: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(shortname)
            parcel.writeString(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SessionsExperience> {
            override fun createFromParcel(parcel: Parcel): SessionsExperience {
                return SessionsExperience(parcel)
            }

            override fun newArray(size: Int): Array<SessionsExperience?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Nullable numbers and Booleans cannot be written as null the way strings can, so each one is
     * written as a 0/1 flag followed by its value only when the flag is 1.
     */
    data class Tickettype(
        val allocatedseating: Boolean? = null,
        val altdescription: String? = null,
        val area: String? = null,
        val code: String? = null,
        val currencies: List<Currency>? = null,
        val currency: String? = null,
        val description: String? = null,
        val loyaltymaxselection: Int? = null,
        val loyaltypointscost: Int? = null,
        val loyaltyrecognitionid: String? = null,
        val loyaltyredemption: Boolean? = null,
        val price: Double? = null,
        val priceincents: Int? = null,
        val surcharge: Int? = null
    ) : Parcelable {
        /**
         * Booleans are read as a flag, then an int where any nonzero value means true. For
         * example, allocatedseating = true arrives as 1, 1, false arrives as 1, 0, and null
         * arrives as a single 0. The price is read with readDouble and the other numbers with
         * readInt, matching the order in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { bool -> if (bool == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Currency.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { int -> if (int == 0) null else parcel.readInt() },
            parcel.readInt().let { int -> if (int == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { bool -> if (bool == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { bool -> if (bool == 0) null else parcel.readDouble() },
            parcel.readInt().let { int -> if (int == 0) null else parcel.readInt() },
            parcel.readInt().let { int -> if (int == 0) null else parcel.readInt() }) {
        }

        /**
         * Mirrors the constructor field for field, and each flagged value is written only after
         * its flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (allocatedseating == null) 0 else 1)
            allocatedseating?.let { parcel.writeInt(if (it) 1 else 0) }
            parcel.writeString(altdescription)
            parcel.writeString(area)
            parcel.writeString(code)
            // currencies follows the same list layout as Session's lists, with each Currency
            // written inline.
            parcel.writeInt(if (currencies == null) 0 else 1)
            currencies?.let { list ->
                parcel.writeInt(list.size)
                list.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeString(currency)
            parcel.writeString(description)
            parcel.writeInt(if (loyaltymaxselection == null) 0 else 1)
            loyaltymaxselection?.let { parcel.writeInt(it) }
            parcel.writeInt(if (loyaltypointscost == null) 0 else 1)
            loyaltypointscost?.let { parcel.writeInt(it) }
            parcel.writeString(loyaltyrecognitionid)
            parcel.writeInt(if (loyaltyredemption == null) 0 else 1)
            loyaltyredemption?.let { parcel.writeInt(if (it) 1 else 0) }
            // The price is the only double in the layout, so its reader must use readDouble at
            // exactly this position, or every later field would be misread.
            parcel.writeInt(if (price == null) 0 else 1)
            price?.let { parcel.writeDouble(it)}
            parcel.writeInt(if (priceincents == null) 0 else 1)
            priceincents?.let { parcel.writeInt(it) }
            parcel.writeInt(if (surcharge == null) 0 else 1)
            surcharge?.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parceled as two strings, code then version.
         */
        data class Currency(
            val code: String? = null,
            val version: String? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeString(version)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Currency> {
                override fun createFromParcel(parcel: Parcel): Currency {
                    return Currency(parcel)
                }

                override fun newArray(size: Int): Array<Currency?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class Package

        /**
         * Called by Session's constructor once for each ticket type, after the list's size has
         * been read.
         */
        companion object CREATOR : Parcelable.Creator<Tickettype> {
            override fun createFromParcel(parcel: Parcel): Tickettype {
                return Tickettype(parcel)
            }

            override fun newArray(size: Int): Array<Tickettype?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Entry point for rebuilding a Session from a Parcel. newArray only allocates an array of
     * nulls with the requested length.
     */
    companion object CREATOR : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session {
            return Session(parcel)
        }

        override fun newArray(size: Int): Array<Session?> {
            return arrayOfNulls(size)
        }
    }
}
