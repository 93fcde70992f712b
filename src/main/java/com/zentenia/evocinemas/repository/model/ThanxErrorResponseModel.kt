/*
 * Wraps one error object that holds a string code and a message.
 */
package com.zentenia.evocinemas.repository.model

data class ThanxErrorResponseModel(
        val error: Error
) {
    data class Error(
            val code: String,
            val message: String
    )
}
