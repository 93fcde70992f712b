/*
 * Login request body carrying two boolean flags: user info and staying signed in.
 */
package com.zentenia.evocinemas.repository.model

data class LoginRequestModel(
    val getUserInfo: Boolean,
    val keepMeSignedIn: Boolean
)
