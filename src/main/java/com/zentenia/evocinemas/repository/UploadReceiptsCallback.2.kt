/*
 * Builds a callback that, on a true flag, puts into the shared reference a flow that requests
 * upload-receipt data through the common API on the IO dispatcher and emits it as a Result.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.UploadReceiptDataResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.common.CoroutineHelper.handleApi
import app.network.Result

internal class UploadReceiptsDataCallback(
    private val uploadReceiptDataResponseModel: Ref.ObjectRef<Flow<Result<UploadReceiptDataResponseModel>>>,
    private val repository: com.zentenia.evocinemas.repository.NetworkRepository
) :
    (Boolean) -> Unit {
    override operator fun invoke(i: Boolean) {
        if (i) {
            // The flow is cold: the request runs only when element is collected, and again on each
            // collection.
            uploadReceiptDataResponseModel.element = flow {
                emit(repository.uploadReceipts())
            }.flowOn(Dispatchers.IO)
        }
    }

    suspend fun com.zentenia.evocinemas.repository.NetworkRepository.uploadReceipts() = handleApi {
        // The Bearer header comes from the stored access token at the time of collection, not at
        // the time of invoke.
        apiInterfaceCommon.getUploadReceipts("Bearer ${"accessToken".getPreference("")}")
    }

}
