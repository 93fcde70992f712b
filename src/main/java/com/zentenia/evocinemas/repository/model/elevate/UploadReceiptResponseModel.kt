/*
 * Wraps a single Data payload with a status code and message.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class UploadReceiptResponseModel(
    val code: Int,
    val `data`: Data,
    val message: String
)
