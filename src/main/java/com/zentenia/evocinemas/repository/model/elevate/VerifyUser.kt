/*
 * Pairs a username with a code, both held as plain strings.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class VerifyUser(
    val username: String,
    val code: String
)
