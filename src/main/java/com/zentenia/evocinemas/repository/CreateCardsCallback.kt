/*
 * Acts as a Boolean callback that, on true, fills a shared ObjectRef with a flow that creates a
 * card through the common API interface and emits one Result typed as InitTokenResponseModel.
 */
package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.CreateCard
import com.zentenia.evocinemas.repository.model.elevate.InitTokenResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref.ObjectRef

internal class CreateCardsCallback(
    private val initTokenResponseModel: ObjectRef<Flow<Result<InitTokenResponseModel?>>>,
    private val repository: NetworkRepository,
    private val createCard : CreateCard
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            initTokenResponseModel.element = flow {
                val response = CoroutineHelper.handleApi {
                    // The token is read each time the flow is collected, so collecting it twice
                    // sends two create-card requests, each with the token stored at that moment.
                    val apiToken = "Bearer " + repository.getPreference("accessToken", "")
                    repository.apiInterfaceCommon.createCard(apiToken,createCard)
                }
                emit(response)
            }.flowOn(Dispatchers.IO)
        }
    }
}
