/*
 * Wraps a list of Data entries with a status code and message.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class UploadReceiptDataResponseModel(
    val code: Int,
    val `data`: List<Data>,
    val message: String
)
