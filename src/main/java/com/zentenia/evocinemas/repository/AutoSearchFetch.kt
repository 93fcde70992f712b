/*
 * Requests autocomplete suggestions for a code or city name, sending the stored access token with
 * a Bearer prefix.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.AutoSearchResponseModel
import retrofit2.Response

class AutoSearchFetch(private val repository: NetworkRepository,private val codeOrCity: String) {
    suspend operator fun invoke(): Response<AutoSearchResponseModel> {
        // The token is read again on every call.
        return repository.apiInterfaceCommon.autoCompleteSearch("Bearer ${readPreference(repository, "accessToken","")}",codeOrCity)
    }
}
