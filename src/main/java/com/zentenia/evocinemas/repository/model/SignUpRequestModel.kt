/*
 * Holds the fields for a sign-up request. Every field is nullable and defaults to null, so a
 * caller can set only the values it has.
 */
package com.zentenia.evocinemas.repository.model

data class SignUpRequestModel(
    val accountImage: String? = null,
    val activate: Boolean? = null,
    val additionaldetails: AdditionaldetailsX? = null,
    val confirmPassword: String? = null,
    val dateofbirth: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val password: String? = null,
    val phonenumber: String? = null,
    val type: String? = null,
    val username: String? = null
) {
    /**
     * Nested under additionaldetails. Its opt-in flags default to null rather than false.
     */
    data class AdditionaldetailsX(
        val gender: String? = null,
        val registerformovieclub: Boolean? = null,
        val sendnotifications: Boolean? = null,
        val sendpromotionsmails: Boolean? = null
    )
}
