package com.zentenia.evocinemas.repository.model

import j9.b_2

/**
 * profileData may be null even when code and message are set.
 */
data class UserProfileResponseModel(
    val code: Int,
    @b_2("data")
    val profileData: UserProfileData? = null,
    val message: String,
)
