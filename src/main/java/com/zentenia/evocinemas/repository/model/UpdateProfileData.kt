/*
 * Mutable profile-update payload; each top-level field defaults to null, so callers set only the
 * values they change.
 */
package com.zentenia.evocinemas.repository.model

data class UpdateProfileData(
    var firstname: String? = null,
    var lastname: String? = null,
    var username: String? = null,
    var phonenumber: String? = null,
    var dateofbirth: String? = null,
    var accountimage: String? = null,
    var additionaldetails: AdditionalDetailsUpdate? = null
) {

    /**
     * SendNewsletter has no default, so it must always be passed.
     */
    data class AdditionalDetailsUpdate(
        var gender: String? = null,
        var SendNewsletter: SendNewsletters
    ) {

        data class SendNewsletters (
            var sendpromotionsmails: Boolean = false
        )

    }

}
