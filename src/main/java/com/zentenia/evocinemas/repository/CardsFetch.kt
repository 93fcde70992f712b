/*
 * Fetches the card details for the current user, sending the stored access token with a Bearer
 * prefix.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.elevate.CardsDetailsResponseModel
import retrofit2.Response

class CardsFetch(private val repository: NetworkRepository) {
    suspend operator fun invoke(): Response<CardsDetailsResponseModel> {
        return repository.apiInterfaceCommon.getCards("Bearer ${readPreference(repository, "accessToken","")}")
    }
}
