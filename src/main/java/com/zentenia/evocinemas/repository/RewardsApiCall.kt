/*
 * Fetches rewards, authorizing with "Bearer " plus the repository's access token.
 */
package com.zentenia.evocinemas.repository


class RewardsApiCall(private val repository: NetworkRepository) {
    suspend operator fun invoke() = repository.apiInterfaceCommon.getRewards(
        StringBuilder().apply { append("Bearer ") }.let {
            it.append(repository.accessToken).toString()
        }
    )
}
