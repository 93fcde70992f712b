/*
 * Holds a user registration payload: names, credentials, contact details and email flags at top
 * level, with gender and the promotional-mail choice nested under Additionaldetails.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class RegisterUser(
    val accountImage: String,
    val additionaldetails: Additionaldetails,
    val favGenres: List<Any>,
    val favLocations: List<Any>,
    val firstname: String,
    val lastname: String,
    val password: String,
    val phonenumber: String,
    val sendVerificationEmail: Boolean,
    val sendWelcomeEmail: Boolean,
    val type: String,
    val dateofbirth: String,
    val username: String,
    val getUserInfo: Boolean
) {
    data class Additionaldetails(
        val SendNewsletter: SendNewsletters,
        val gender: String
    ) {
        data class SendNewsletters(
            val sendpromotionsmails: Boolean
        )
    }
}
