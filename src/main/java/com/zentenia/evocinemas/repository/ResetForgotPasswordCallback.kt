/*
 * Callback that, when passed true, builds the reset flow for the request captured at construction
 * and writes it into a shared reference cell for the caller to collect.
 */
package com.zentenia.evocinemas.repository

import app.network.Result
import com.zentenia.evocinemas.repository.model.ForgotPasswordRequest
import com.zentenia.evocinemas.repository.model.ResetPasswordResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ResetForgotPasswordCallback(
  val forgotPasswordResponse: Ref.ObjectRef<Flow<Result<ResetPasswordResponse>>>,
  val repository: NetworkRepository,
  val forgotPasswordRequest: ForgotPasswordRequest
) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    // On false nothing is built and the cell keeps its previous flow.
    if (p1) {
      // The request object is captured when the callback is created, so later changes to it are
      // seen only if it is mutable.
      val flow =
        repository.resetForgotPasswordFlow(forgotPasswordRequest).flowOn(Dispatchers.IO)
      forgotPasswordResponse.element = flow
    }
  }
}
