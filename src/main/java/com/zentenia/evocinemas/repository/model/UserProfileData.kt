/*
 * Gson-mapped user profile where every field is nullable and defaults to null, so a key missing
 * from the JSON leaves its property null; lowercase JSON keys map to camelCase properties.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class UserProfileData(
    @SerializedName("accountimage")
    var accountImage: String? = null,
    @SerializedName("phonenumber")
    val phoneNumber: String? = null,
    @SerializedName("firstname")
    val firstName: String? = null,
    @SerializedName("lastname")
    val lastName: String? = null,
    @SerializedName("dateofbirth")
    val dateOfBirth: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("additionaldetails")
    val additionalDetails: ProfileAdditionalDetails? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val userType: String? = null,
    @SerializedName("savecards")
    val saveCards: String? = null,
)
