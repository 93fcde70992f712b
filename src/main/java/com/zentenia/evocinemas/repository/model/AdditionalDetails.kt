/*
 * Holds a user's extra profile flags parsed with Gson, mapping the lowercase JSON keys to
 * camelCase properties through @SerializedName.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class AdditionalDetails  (
    @SerializedName("phoneverified"       ) val phoneVerified      : Boolean?  = null,
    @SerializedName("gender"              ) val gender             : String?   = null,
    @SerializedName("sendpromotionsmails" ) val sendPromotionsMails: Boolean? = null,
    @SerializedName("registerformovieclub") val registerForMovieClub: Boolean? = null,
    @SerializedName("signedon"            ) val signedOn           : SignedOn? = null,
    @SerializedName("emailverified"       ) val emailVerified      : Boolean? = null
){

    /**
     * Parsed from the object under the signedon key, with all four values kept as raw strings.
     */
    data class SignedOn (
        @SerializedName("date"        ) val date        : String? = null,
        @SerializedName("version"     ) val version     : String? = null,
        @SerializedName("dataversion" ) val dataVersion : String? = null,
        @SerializedName("platform"    ) val platform    : String? = null
    )
}
