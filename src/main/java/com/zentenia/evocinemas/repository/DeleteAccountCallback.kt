/*
 * Prepares an account-deletion call when invoked with true, storing a flow in the shared
 * reference. That flow reads the stored access token and sends it alone as a bearer header on the
 * IO dispatcher. It then emits one handled result.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper.handleApi
import app.network.Result
import com.zentenia.evocinemas.repository.model.UpdateProfileResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeleteAccountCallback(private val updateProfileResponse: Ref.ObjectRef<Flow<Result<UpdateProfileResponse?>?>?>, private val repository: NetworkRepository) : Function1<Boolean, Unit> {
    override fun invoke(isOnline: Boolean) {
        // If offline, nothing is assigned, so the caller must not assume the reference was set.
        if (isOnline) {
            updateProfileResponse.element =
                flow {
                    emit(
                        handleApi {
                            val accessToken = "Bearer ${repository.getString(watchProfilePrefs,"accessToken","")}"
                            repository.apiInterfaceCommon.deleteAccount(accessToken
                            )
                        },
                    )
                }.flowOn(Dispatchers.IO)
        }

    }

}
