/*
 * Fetches popup content; this call sends no token or other arguments.
 */
package com.zentenia.evocinemas.repository

class PopupContentApiCall(private val repository: NetworkRepository) {
    suspend operator fun invoke() = repository.apiInterfaceCommon.getPopUp()
}
