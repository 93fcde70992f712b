/*
 * Holds the numeric code and message returned after a password reset.
 */
package com.zentenia.evocinemas.repository.model

data class ResetPasswordResponse(
    val code: Int,
    val message: String
)
