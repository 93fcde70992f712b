/*
 * Callback that, when passed true, builds the receipt-upload flow for the body captured at
 * construction and writes it into a shared reference cell for the caller to collect.
 */
package com.zentenia.evocinemas.repository

import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.UploadReceiptResponseModel
import http.body.PasswordToggleHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class UploadReceiptsCallback(
  val uploadReceiptResponseModel: Ref.ObjectRef<Flow<Result<UploadReceiptResponseModel>>>,
  val repository: NetworkRepository,
  val uploadReceipts: PasswordToggleHolder
) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    // On false no flow is built and the cell is left untouched.
    if (p1) {
      // flowOn only takes effect when the flow is collected.
      val flow =
        repository.uploadReceiptsFlow(uploadReceipts).flowOn(Dispatchers.IO)
      uploadReceiptResponseModel.element = flow
    }
  }
}
