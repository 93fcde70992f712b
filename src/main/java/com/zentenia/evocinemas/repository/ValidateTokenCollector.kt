/*
 * Handles a RegisterResponseModel result. A Success saves the new access and refresh tokens and
 * reports true. An Error shows its message through AppState.errorMessage, wipes the stored session
 * with clearTokens and reports false; a Failure only reports false.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import app.common.AppState
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class ValidateTokenCollector(private val tokenAuthenticate: (Boolean) -> Unit,
                             private val repository: NetworkRepository
): FlowCollector<Result<RegisterResponseModel>>{
    override suspend fun emit(value: Result<RegisterResponseModel>) {
        if (value is Result.Success) {
            value.data.apply {
                repository.sharedRepo.setStoringValue(key = "accessToken", value = data.accessToken)
                repository.sharedRepo.setStoringValue(key = "refreshToken", value = data.refreshToken)
            }
            tokenAuthenticate.invoke(true)
        }
        else if (value is Result.Error) {
            // The message is force-unwrapped, so an Error result must carry one.
            AppState.errorMessage.value = value.message!!
            // Because clearing happens before the callback, a false handler already sees blank
            // tokens and isUserLoggedIn set to false.
            repository.sharedRepo.clearTokens()
            tokenAuthenticate.invoke(false)
        }
        else if(value is Result.Failure)
        {
            tokenAuthenticate.invoke(false)
        }
    }
}
