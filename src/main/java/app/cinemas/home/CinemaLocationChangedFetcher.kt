/*
 * Reloads home content for a newly chosen cinema by starting three view-model-scope coroutines
 * inside the repository's validate block: now-showing films, coming-soon films and film packs,
 * which run side by side.
 */
package app.cinemas.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CinemaLocationChangedFetcher(
  private val fragment: NewHomeFragment,
  private val cinemaId: String
) {

  suspend fun fetch() =
    fragment.viewModel.networkRepository.validate {
      fragment.viewModel.viewModelScope.launch {
        NowShowingByCinemaFetcher(viewModel = fragment.viewModel, cinemaId = cinemaId).fetch()
      }
      fragment.viewModel.viewModelScope.launch {
        fetchComingSoon(fragment.viewModel, cinemaId)
      }
      fragment.viewModel.viewModelScope.launch {
        CallHomePageFilmPacks(fragment.viewModel, cinemaId)()
      }
    }
}
