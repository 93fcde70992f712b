/*
 * Request body holding one flag, which Gson serializes as sendpromotionsmails.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class SendNewsletter(
    @SerializedName("sendpromotionsmails")
    val sendpromotionsmails: Boolean
)
