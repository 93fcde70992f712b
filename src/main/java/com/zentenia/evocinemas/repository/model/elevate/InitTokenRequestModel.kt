/*
 * Wraps a single required username string as a request payload.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class InitTokenRequestModel(
    val username: String
)
