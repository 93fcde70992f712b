/*
 * Performs one autocomplete request through handleApi, which turns the fetch into a Result, and
 * emits that Result exactly once to the collector.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.AutoSearchResponseModel
import app.common.CoroutineHelper.handleApi
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class AutoSearchFlowBlock(private val repository: NetworkRepository,private val codeOrCity: String) {
    suspend operator fun invoke(collector: FlowCollector<Result<AutoSearchResponseModel>>) {
        // A new fetch object is built on each invocation, so every collection sends a fresh
        // request.
        val res = handleApi { AutoSearchFetch(repository, codeOrCity)() }
        collector.emit(res)
    }
}
