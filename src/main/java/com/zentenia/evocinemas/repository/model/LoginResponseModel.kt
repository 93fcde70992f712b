/*
 * Login reply: a status code and message wrap the user's profile, tokens and account settings,
 * with sign-on details nested inside the settings.
 */
package com.zentenia.evocinemas.repository.model

data class LoginResponseModel(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * Within Data only dateofbirth is nullable, so a missing date needs no placeholder;
     * preventrefresh holds elements typed Any that readers must cast.
     */
    data class Data(
        val firstname: String,
        val lastname: String,
        val accessToken: String,
        val accountimage: String,
        val additionaldetails: AdditionaldetailsX,
        val dateofbirth: String?,
        val email: String,
        val phonenumber: String,
        val preventrefresh: List<Any>,
        val refreshToken: String
    ) {
        data class AdditionaldetailsX(
            val Gender: String,
            val emailverified: Boolean,
            val phoneverified: Boolean,
            val sendnotifications: Boolean,
            val sendpromotionsmails: Boolean,
            val signedon: Signedon
        ) {
            data class Signedon(
                val dataversion: String,
                val date: String,
                val platform: String,
                val version: String
            )
        }
    }
}
