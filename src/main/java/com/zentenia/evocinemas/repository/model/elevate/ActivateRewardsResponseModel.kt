/*
 * A response whose single data field is a Parcelable reward record: coupon fields, state, string
 * timestamps, an Int window and image URLs. Every field of Data and Images may be null.
 */
package com.zentenia.evocinemas.repository.model.elevate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Not Parcelable itself; only its Data can be put into a bundle.
 */
data class ActivateRewardsResponseModel(
    val data: Data
) {
    /**
     * Travels between the reward screens as the "redeemDetails" parcel.
     */
    @Parcelize
    data class Data(
        val used_at: String?,
        val activated_at: String?,
        val available_at: String?,
        val campaign_id: String?,
        val coupon_code: String?,
        val coupon_display: String?,
        val coupon_type: String?,
        val detail: String?,
        val id: String?,
        val instructions: String?,
        val name: String?,
        val state: String?,
        val type: String?,
        val venue: String?,
        val window: Int?,
        val images: Images?
    ) : Parcelable {
        @Parcelize
        data class Images(
            val default: String?,
            val large: String?,
            val small: String?
        ) : Parcelable
    }
}
