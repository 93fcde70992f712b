/*
 * Holds an integer code, a message and a Data instance whose class declares no fields.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class InitTokenResponseModel(
    val code: Int,
    val data: Data,
    val message: String
) {
    class Data
}
