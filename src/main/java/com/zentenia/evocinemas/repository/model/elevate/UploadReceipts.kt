/*
 * Describes one receipt for upload: an integer amount plus five string fields.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class UploadReceipts(
    val amount: Int,
    val cardId: String,
    val description: String,
    val file: String,
    val purchasedat: String,
    val type: String
)
