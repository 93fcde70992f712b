/*
 * Requests the distinct show dates for one cinema by its identifier, passing the stored access
 * token as a Bearer value on each call.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import retrofit2.Response

class DistinctShowDatesFetch (private val repository: NetworkRepository,private val cinemaId: String) {
    suspend operator fun invoke(): Response<DistinctShowDatesModel> {
        return repository.apiInterfaceCommon.getDistinctShowDatesByCinema("Bearer ${readPreference(repository, "accessToken","")}",cinemaId)
    }
}
