/*
 * Handles the result of a token refresh the same way as the login collector. A Success saves both
 * new tokens and reports true, while an Error or Failure reports false and does not touch storage.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.LoginResponseModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class ValidateRefreshCollector(private val tokenAuthenticate: (Boolean) -> Unit,
                               private val repository: NetworkRepository
): FlowCollector<Result<LoginResponseModel>> {
    override suspend fun emit(value: Result<LoginResponseModel>) {
        if (value is Result.Success) {
            value.data.apply {
                // Inside apply, data refers to the payload's own data property, which carries the
                // token pair.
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
