/*
 * Holds a reward purchase reply: a status code, a message and one Data record describing the
 * reward.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class PurchaseRewardsResponseModel(
    val code: Int,
    val data: Data,
    val message: String
) {
    data class Data(
        val available_at: String,
        val detail: String,
        val id: String,
        val name: String,
        val restrictions: Any,
        val state: String,
        val type: String,
        val venue: String,
        val window: Int
    )
}
