/*
 * Carries only the username for a forgotten-password request.
 */
package com.zentenia.evocinemas.repository.model

data class ForgotPasswordRequest(val username: String)
