/*
 * Builds a callback that, given true, puts a fresh film packs flow for the cinema into the shared
 * reference and replaces any earlier one; false leaves the reference untouched.
 */
package com.zentenia.evocinemas.repository

import app.network.Result
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

fun homePageFilmPacksLoader(
    filmsPackResponseModel: ObjectRef<Flow<Result<FilmsPackResponseModel>>?>,
    repository: NetworkRepository,
    cinemaId: String
): (Boolean) -> Unit = { shouldLoad ->
    if (shouldLoad) {
        // Nothing is sent here; once the stored flow is collected, flowOn runs the request on the
        // IO dispatcher.
        filmsPackResponseModel.element = repository
            .homePageFilmPacksFlow(cinemaId)
            .flowOn(Dispatchers.IO)
    }
}
