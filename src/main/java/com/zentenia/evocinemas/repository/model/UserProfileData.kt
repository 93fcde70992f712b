package com.zentenia.evocinemas.repository.model

import j9.b_2

/**
 * Every field is nullable with a default, so a no-argument instance is valid; only accountImage is
 * var and can change afterwards.
 */
data class UserProfileData(
    @b_2("accountimage")
    var accountImage: String? = null,
    @b_2("phonenumber")
    val phoneNumber: String? = null,
    @b_2("firstname")
    val firstName: String? = null,
    @b_2("lastname")
    val lastName: String? = null,
    @b_2("dateofbirth")
    val dateOfBirth: String? = null,
    @b_2("email")
    val email: String? = null,
    @b_2("additionaldetails")
    val additionalDetails: ProfileAdditionalDetails? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("type")
    val userType: String? = null,
    @b_2("savecards")
    val saveCards: String? = null,
)
