/*
 * Carries the single non-null username that a resend-activation request needs.
 */
package com.zentenia.evocinemas.repository.model

data class ResendActivationRequest(
    val username: String
)
