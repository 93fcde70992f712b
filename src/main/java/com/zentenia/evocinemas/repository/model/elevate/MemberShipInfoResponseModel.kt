/*
 * Immutable holders for a membership response: a status code and message wrap a Data record of
 * member identity, loyalty tiers and the user's tier progress.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class MemberShipInfoResponseModel(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * Only usertier can be null, and so can each of its entries; callers must check both before
     * reading progress or expiry.
     */
    data class Data(
        val loyalty: Loyalty,
        val memberid: String,
        val membername: String,
        val usertier: List<Usertier?>?
    ) {
        data class Loyalty(
            val benefits: String,
            val tiers: List<Tier>
        )

        data class Tier(
            val description: String,
            val id: String,
            val name: String,
            val threshold: Int
        )

        data class Usertier(
            val current_tier_name: String,
            val id: String,
            val level: String,
            val next_tier_name: String,
            val progress: Double,
            val spend_to_upgrade: Double,
            val user_id: String,
            val expires_at :String
        )
    }
}
