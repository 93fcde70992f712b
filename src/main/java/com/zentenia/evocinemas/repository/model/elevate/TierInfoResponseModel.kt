/*
 * Holds a tier-info reply: a status code and message around a Data payload that pairs a benefits
 * string with a list of tiers.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class TierInfoResponseModel(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    data class Data(
        val benefits: String,
        val tiers: List<Tier>
    ) {
        data class Tier(
            val description: String,
            val id: String,
            val name: String,
            val threshold: Int
        )
    }
}
