/*
 * Sends the reset request as given; unlike the amenities, attributes and receipt calls, it
 * attaches no Bearer token.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.ForgotPasswordRequest

suspend fun NetworkRepository.resetForgotPasswordCall(ForgotPasswordRequest: ForgotPasswordRequest) =apiInterfaceCommon.resetForgotPassword(ForgotPasswordRequest)
