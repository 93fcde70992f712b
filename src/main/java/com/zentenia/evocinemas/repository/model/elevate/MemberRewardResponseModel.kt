/*
 * Models a response envelope whose data pairs a numeric point balance with a list of rewards,
 * alongside an integer code and a message.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class MemberRewardResponseModel(
    val code: Int,
    val data: Data,
    val message: String
) {
    data class Data(
        val pointbalance: Double,
        val rewards: List<Reward>
    ) {
        /**
         * Only id is required; every other field defaults to null, and images reuses the Images
         * type nested in ActivateRewardsResponseModel.
         */
        data class Reward(
            val used_at: String? = null,
            val activated_at: String? = null,
            val available_at: String? = null,
            val campaign_id: String? = null,
            val coupon_code: String? = null,
            val coupon_display: String? = null,
            val coupon_type: String? = null,
            val detail: String? = null,
            val id: String,
            val instructions: String? = null,
            val name: String? = null,
            val state: String? = null,
            val type: String? = null,
            val earn_type: String? = null,
            val venue: String? = null,
            val window: Int? = null,
            val images: ActivateRewardsResponseModel.Data.Images? = null
        )
    }
}
