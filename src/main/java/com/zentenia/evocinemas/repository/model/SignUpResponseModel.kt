/*
 * Pairs a required integer code with a required message.
 */
package com.zentenia.evocinemas.repository.model

data class SignUpResponseModel(
    val code: Int,
    val message: String
)
