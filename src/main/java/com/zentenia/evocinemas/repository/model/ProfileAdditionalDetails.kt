/*
 * Carries optional gender and newsletter details; SerializedName binds the JSON keys, including
 * the capitalized SendNewsletter.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class ProfileAdditionalDetails(
    @SerializedName("gender")
    val gender: String?= null,
    @SerializedName("SendNewsletter")
    val sendNewsletter: SendNewsletter? = null
)
