package com.zentenia.evocinemas.repository

import app.common.AppState
import com.zentenia.evocinemas.repository.model.LoginRequestModel

/**
 * Authenticates with the encoded user credentials, not the stored access token.
 */
suspend fun NetworkRepository.fetchLoginToken(userName:String,passWord:String,loginRequestModel:LoginRequestModel): if_.a0<com.zentenia.evocinemas.repository.model.LoginResponseModel> =
    apiInterfaceCommon.login(AppState.encodeCredentials(userName, passWord),loginRequestModel)
