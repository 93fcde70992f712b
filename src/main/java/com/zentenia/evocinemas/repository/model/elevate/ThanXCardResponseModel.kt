/*
 * Reads a card object held under the key card; SerializedName maps the JSON keys user_id and
 * zip_code onto camelCase properties.
 */
package com.zentenia.evocinemas.repository.model.elevate

import com.google.gson.annotations.SerializedName

data class ThanXCardResponseModel(
    val card: APICard
) {
    /**
     * Every property is nullable and defaults to null.
     */
    data class APICard(
        val id: String? = null,
        @SerializedName("user_id")
        val userId: String? = null,
        val last4: String? = null,
        val type: String? = null,
        val expiration: String? = null,
        @SerializedName("zip_code")
        val zipCode: String? = null
    )
}
