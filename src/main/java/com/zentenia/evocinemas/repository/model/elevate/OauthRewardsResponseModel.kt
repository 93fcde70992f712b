/*
 * Models a rewards response in which a code and a message wrap a non-null list of Data entries,
 * each optionally holding Images.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class OauthRewardsResponseModel(
    val code: Int,
    val data: List<Data>,
    val message: String
) {
    /**
     * Only stars is required; the rest default to null, and exchange_end_at, restrictions and
     * valid_locations stay untyped.
     */
    data class Data(
        val detail: String? = null,
        val exchange_end_at: Any? = null,
        val exchange_start_at: String? = null,
        val experience_id: String? = null,
        val id: String? = null,
        val name: String? = null,
        val restrictions: Any? = null,
        val stars: Int,
        val type: String? = null,
        val valid_locations: List<Any>? = null,
        val venue: String? = null,
        val images: Images? = null
    ) {
        data class Images(
            val default: String? = null,
            val large: String? = null,
            val small: String? = null
        )
    }
}
