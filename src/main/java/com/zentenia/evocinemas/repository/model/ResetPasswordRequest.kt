/*
 * Carries a username with its old and new password for a reset.
 */
package com.zentenia.evocinemas.repository.model

data class ResetPasswordRequest(
    val oldpassword: String,
    val username: String,
    val password: String
)
