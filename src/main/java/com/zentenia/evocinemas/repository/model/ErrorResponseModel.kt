/*
 * Pairs a required integer code with a message that may be null.
 */
package com.zentenia.evocinemas.repository.model

data class ErrorResponseModel(
    val code: Int,
    val message: String?
)
