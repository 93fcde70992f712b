/*
 * Wraps a single required reason string, the class's only field.
 */
package com.zentenia.evocinemas.repository.model

data class DeleteRequestModel(
    val reason: String
)
