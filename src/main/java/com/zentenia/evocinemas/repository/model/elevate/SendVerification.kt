/*
 * Carries only a username, the single field of this payload.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class SendVerification(
    val username: String
)
