/*
 * Loads the films now showing at one cinema. A successful result is cached as JSON under
 * nowshowinglist. The first pack's film ids then pick matching films from the featured films
 * already held by the view model, and these are published in that id order along with the pack's
 * url-safe name and title. Error and Failure results end loading and post an error message.
 */
package app.cinemas.home

import android.util.Log
import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class NowShowingByCinemaFetcher(
  private val viewModel: NewHomeViewModel,
  private val cinemaId: String
) {
  suspend fun fetch() = viewModel.networkRepository.getNowPlayingByCinemaID(cinemaId)
    .collect(NowShowingCollector(viewModel))

  private class NowShowingCollector(
    private val viewModel: NewHomeViewModel
  ) : FlowCollector<Result<FilmsPackResponseModel>> {
    override suspend fun emit(value: Result<FilmsPackResponseModel>) {
      if (value is Result.Success) {
        val model = value.data
        viewModel.sharedRepo.setStoringValue(
          key = "nowshowinglist",
          value = Gson().toJson(model)
        )
        if (!model.data.isNullOrEmpty()) {
          if (!model.data.first().packs_films_results.isNullOrEmpty()) {
            val sortedIds = model.data.first().packs_films_results
              .mapTo(ArrayList<String?>()) { it.filmid }
            // Films come from the featured list, not this response, so an id missing there is
            // dropped.
            val featuredFilmModel = viewModel.featuredFilmsState.value as FilmsResponseModel?
            val cachedCinemaMovies =
              featuredFilmModel?.data
                ?.filter { sortedIds.contains(it?.id) }
            // When nothing matches, the trailer links and films shown keep their earlier values.
            if (!cachedCinemaMovies.isNullOrEmpty()) {
              Log.d("NewHomeViewModel", "nowshowingdata=${cachedCinemaMovies.size}")
              viewModel.trailerLinks.value =
                Pair(
                  model.data.first().urlSafeName, model.data.first().title
                )
              // Example: ids [b, a] and matches [a, b] give [b, a].
              viewModel.comingSoonFilms.value =
                cachedCinemaMovies.filterNotNull().sortedWith(FilmsOrderComparator(sortedIds))
            }
          }
        }
      } else if (value is Result.Error) {
        viewModel.loading.value = false
        viewModel.errorMessage.value = value.message.toString()
      } else if (value is Result.Failure) {
        viewModel.loading.value = false
        viewModel.errorMessage.value = viewModel.timeoutMessage
      }
    }
  }
}
