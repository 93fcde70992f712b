/*
 * Builds a callback that, when invoked with true, puts into a shared reference a flow that fetches
 * the user's details on the IO dispatcher and emits them as a Result.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.UserProfileResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.common.CoroutineHelper.handleApi
import app.network.Result

/**
 * userEmail is fixed at construction, so each flow built by this instance asks for the same user.
 */
internal class UserProfileCallback(
    private val userProfileDataModel: Ref.ObjectRef<Flow<Result<UserProfileResponseModel>>>,
    private val repository: com.zentenia.evocinemas.repository.NetworkRepository, private val userEmail: String
) :
    (Boolean) -> Unit {
    override operator fun invoke(i: Boolean) {
        if (i) {
            userProfileDataModel.element = flow {
                emit(repository.userProfile())
            }.flowOn(Dispatchers.IO)
        }
    }

    /**
     * Both the Bearer token and userEmail are passed to getUserDetails, and the token is read
     * again on each collection.
     */
    suspend fun com.zentenia.evocinemas.repository.NetworkRepository.userProfile() = handleApi {
        apiInterfaceCommon.getUserDetails(
            "Bearer ${"accessToken".getPreference("")}",
            userEmail
        )
    }

}
