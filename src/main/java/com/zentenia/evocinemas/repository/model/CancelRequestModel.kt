/*
 * Carries one optional id for a cancel request; it stays null unless set.
 */
package com.zentenia.evocinemas.repository.model

data class CancelRequestModel(
    val id: Int? = null
)
