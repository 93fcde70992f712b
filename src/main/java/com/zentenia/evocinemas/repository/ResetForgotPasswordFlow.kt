/*
 * Turns the reset request into a cold flow whose single emitted value is whatever
 * CoroutineHelper.handleApi returns for the call.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.ForgotPasswordRequest
import com.zentenia.evocinemas.repository.model.ResetPasswordResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun NetworkRepository.resetForgotPasswordFlow(
  forgotPasswordRequest: ForgotPasswordRequest
): Flow<Result<ResetPasswordResponse>> = flow {
  // The network call runs on each collection, on the dispatcher chosen by the caller, for example
  // IO through flowOn.
  emit(CoroutineHelper.handleApi {
    resetForgotPasswordCall(forgotPasswordRequest)
  })
}
