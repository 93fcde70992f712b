/*
 * Connectivity callback that, on a connected signal, places a cinema search flow for the given
 * code or city into a shared holder the caller reads later.
 */
package com.zentenia.evocinemas.repository

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.network.Result
import com.zentenia.evocinemas.repository.model.SearchByZipCodeResponseModel
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref.ObjectRef

internal class SearchByZipcodeCallback(
    private val zipCodeResponseModel: ObjectRef<Flow<Result<SearchByZipCodeResponseModel?>>?>,
    private val repository: NetworkRepository,
    private val codeOrCity: Int

) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            // flowOn moves the request onto the IO dispatcher, and nothing runs until the flow is
            // collected.
            zipCodeResponseModel.element = repository.searchByZipcodeFlow(codeOrCity).flowOn(Dispatchers.IO)
        }
    }
}
