/*
 * Gson model of one cinema entry, plus client-side fields, made Parcelable by hand so it can be
 * passed between Android components. The private Parcel constructor must read values in exactly
 * the order writeToParcel writes them. A field added, removed or moved in one place must change in
 * the other too, or every value after it is misread.
 */
package com.zentenia.evocinemas.repository.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The JSON fields are all nullable with null defaults, so missing keys stay null; the last four
 * vars have no SerializedName, so Gson maps them by their property names.
 */
data class CinemasResponseDataItem(

	@field:SerializedName("images")
	val images: List<ImagesDataModel?>? = null,

	@field:SerializedName("city")
	val city: List<String>? = null,

	@field:SerializedName("latitude")
	val latitude: Double? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("experiences")
	val experiences: List<String>? = null,

	@field:SerializedName("iframeUrl")
	val iframeUrl: String? = null,

	@field:SerializedName("states")
	val states: List<String>? = null,

	@field:SerializedName("featured")
	val feature: Boolean? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("currency")
	val currency: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("region")
	val region: String? = null,

	@field:SerializedName("urlSafeName")
	val urlSafeName: String? = null,

	@field:SerializedName("longitude")
	val longitude: Double? = null,

	@field:SerializedName("postcode")
	val postCode: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("amenities")
	val amenities: List<String>? = null,

	@field:SerializedName("phoneNumber")
	val phoneNumber: String? = null,

	var isCinemaSelected: Boolean = false,

	var isFavourite : Boolean = false,

	var dataprovider : String ?= null,
	var distance : Double? = null

) : Parcelable {
	// Nullable values are preceded by an int flag: 0 = null, 1 = value follows
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else List(parcel.readInt()) {
			// Each element has its own flag, so null items survive the round trip: [null, img] is
			// read as 1, 2, 0, 1, then img's own fields.
			if (parcel.readInt() == 0) null else parcelableCreator<ImagesDataModel>().createFromParcel(parcel)
		},
		parcel.createStringArrayList(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		parcel.readString(),
		parcel.createStringArrayList(),
		parcel.readString(),
		parcel.createStringArrayList(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		parcel.readString(),
		parcel.readString(),
		parcel.createStringArrayList(),
		parcel.readString(),
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readDouble())
		

	/**
	 * The nullable Doubles, the Boolean and the images list each get a 0/1 presence flag, while
	 * strings and string lists rely on Parcel's own null encoding.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (images == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(images.size)
			for (model in images) {
				if (model == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					model.writeToParcel(parcel, flags)
				}
			}
		}
		parcel.writeStringList(city)
		if (latitude == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(latitude)
		}
		parcel.writeString(description)
		parcel.writeStringList(experiences)
		parcel.writeString(iframeUrl)
		parcel.writeStringList(states)
		if (feature == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean is stored as an int after its flag and read back as readInt() != 0.
			parcel.writeInt(if (feature) 1 else 0)
		}
		parcel.writeString(name)
		parcel.writeString(currency)
		parcel.writeString(id)
		parcel.writeString(region)
		parcel.writeString(urlSafeName)
		if (longitude == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(longitude)
		}
		parcel.writeString(postCode)
		parcel.writeString(address)
		parcel.writeStringList(amenities)
		parcel.writeString(phoneNumber)
		// Both are non-null, so no presence flag comes before them.
		parcel.writeInt(if (isCinemaSelected) 1 else 0)
		parcel.writeInt(if (isFavourite) 1 else 0)
		parcel.writeString(dataprovider)
		// Copied to a local because distance is a var, which Kotlin cannot smart-cast to non-null.
		val distance = this.distance
		if (distance == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(distance)
		}
	}

	/**
	 * 0 means the parcel holds no special contents such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<CinemasResponseDataItem> {
		override fun createFromParcel(parcel: Parcel): CinemasResponseDataItem {
			return CinemasResponseDataItem(parcel)
		}

		override fun newArray(size: Int): Array<CinemasResponseDataItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CinemasResponseDataItem> = Creator()
	}
}
