/*
 * Immutable result of a profile update, carrying a numeric code and a message.
 */
package com.zentenia.evocinemas.repository.model

data class UpdateProfileResponse(
    val code: Int,
    val message: String
)
