/*
 * Holds an authorization code with two flags for fetching user info and staying signed in.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class OAuth(val code: String, val getUserInfo: Boolean, val keepMeSignedIn: Boolean)
