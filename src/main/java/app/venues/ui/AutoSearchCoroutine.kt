/*
 * Queries auto-search with the current search text and hands every emission to
 * AutoSearchCollector.
 */
package app.venues.ui

import com.zentenia.evocinemas.ui.main.venues.VenuesViewModel

suspend fun VenuesViewModel.callAutoSearchApi() {
    networkRepository.getAutoSearch(searchText.value.toString()).collect(AutoSearchCollector(this))
}
