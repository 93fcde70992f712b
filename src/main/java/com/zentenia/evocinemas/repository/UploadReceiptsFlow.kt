/*
 * Wraps the receipt upload in a cold flow that emits the handleApi result once per collection.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.UploadReceiptResponseModel
import http.body.PasswordToggleHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun NetworkRepository.uploadReceiptsFlow(uploadReceipts: PasswordToggleHolder): Flow<Result<UploadReceiptResponseModel>> =
  flow {
    // Collecting the flow twice uploads the same body twice.
    emit(CoroutineHelper.handleApi {
      uploadReceiptsCall(uploadReceipts)
    })
  }
