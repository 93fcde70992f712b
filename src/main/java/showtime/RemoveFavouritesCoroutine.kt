/*
 * Asks the repository to remove favourite locations at the given URL and suspends while
 * RemoveFavouritesCollector handles every emitted Result.
 */
package showtime

import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel

suspend fun removeFavouritesCoroutine(showTimeViewModel: ShowTimeViewModel, favouritesUrl: String) {
    return showTimeViewModel.networkRepository.doRemoveFavouritesLocations(favouritesUrl)
            .collect(RemoveFavouritesCollector(showTimeViewModel))
}
