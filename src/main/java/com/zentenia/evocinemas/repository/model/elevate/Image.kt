/*
 * Carries an image's default, large and small strings; all three are required.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class Image(
    val default: String,
    val large: String,
    val small: String
)
