/*
 * Describes a record whose amount, cardid and rejectiontext are untyped Any values, and whose
 * image may be null.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class Data(
    val amount: Any,
    val cardid: Any,
    val comments: String,
    val id: String,
    val image: Image?,
    val purchasedat: String,
    val rejectiontext: Any,
    val state: String,
    val submittedat: String,
    val type: String
)
