/*
 * Logs in by sending the user name and password as an HTTP Basic Authorization header along with
 * the request body.
 */
package com.zentenia.evocinemas.repository

import okhttp3.Credentials
import com.zentenia.evocinemas.repository.model.LoginRequestModel

suspend fun NetworkRepository.fetchLoginToken(userName:String,passWord:String,loginRequestModel:LoginRequestModel): retrofit2.Response<com.zentenia.evocinemas.repository.model.LoginResponseModel> =
    apiInterfaceCommon.login(Credentials.basic(userName, passWord),loginRequestModel)
