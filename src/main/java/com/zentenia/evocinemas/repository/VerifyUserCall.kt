/*
 * Verifies a user, sending an HTTP Basic header built by OkHttp's Credentials.basic instead of the
 * stored Bearer token.
 */
package com.zentenia.evocinemas.repository

import okhttp3.Credentials
import com.zentenia.evocinemas.repository.model.elevate.VerifyUser

suspend fun NetworkRepository.verifyUserCall(verifyUser: VerifyUser) =
  apiInterfaceCommon.verifyUser(Credentials.basic("", ""), verifyUser)
