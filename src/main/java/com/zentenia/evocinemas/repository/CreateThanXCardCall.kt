/*
 * Creates a card on an external loyalty service, authenticating with a token the caller supplies
 * rather than the stored access token.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.ThanXCardRequestModel
import com.zentenia.evocinemas.repository.model.elevate.ThanXCardResponseModel
import retrofit2.Response

internal suspend fun createThanXCardCall(
    repository: NetworkRepository,
    thanXToken: String,
    thanXCardRequestModel: ThanXCardRequestModel
): Response<ThanXCardResponseModel> {
    // Unlike the other calls here, this one passes a full URL together with fixed content-type,
    // accept, language and client-id headers.
    return repository.apiInterfaceCommon.createThanXCard(
        url = "https://secure.api.thanx.com/cards",
        auth = "Bearer ${thanXToken}",
        contentType = "application/json",
        accept = "v4.0",
        acceptLanguage = "ANDROID",
        thanxClientId = "YOUR_THANX_CLIENT_ID",
        cardRequestModel = thanXCardRequestModel
    )
}
