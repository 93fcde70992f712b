/*
 * Handles the login result. On success it stores the returned access and refresh tokens and then
 * calls tokenAuthenticate with true; an Error or Failure result calls it with false and leaves the
 * stored tokens as they were.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.LoginResponseModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class ValidateLoginCollector(private val tokenAuthenticate: (Boolean) -> Unit,
                             private val repository: NetworkRepository
): FlowCollector<Result<LoginResponseModel>> {
    override suspend fun emit(value: Result<LoginResponseModel>) {
        if (value is Result.Success) {
            value.data.apply {
                // The tokens are saved before the callback runs, so a callback that reads
                // accessToken gets the new value.
                repository.sharedRepo.setStoringValue(key = "accessToken", value = data.accessToken)
                repository.sharedRepo.setStoringValue(key = "refreshToken", value = data.refreshToken)
            }
            tokenAuthenticate.invoke(true)
        }
        else if (value is Result.Error) {
            tokenAuthenticate.invoke(false)
        }
        else if(value is Result.Failure){
            tokenAuthenticate.invoke(false)
        }
    }
}
