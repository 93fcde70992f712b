/*
 * Loads the cached films JSON into featuredFilms and starts the now-showing refresh in the view
 * model's coroutine scope. Unless the query is nowshowing, it then fills upcomingFilms with the
 * films of the active home pack whose urlSafeName matches the query, in the order that pack lists
 * them. Each early return leaves upcomingFilms as it was.
 */
package wb

import androidx.lifecycle.viewModelScope
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.ui.main.movies.nowshowing.NowShowingViewModel
import kotlinx.coroutines.launch
import com.google.gson.Gson

internal fun callFilmsAPI(viewModel: NowShowingViewModel) {

    val tabs = Gson().fromJson(viewModel.sharedRepo.getStoringValue("films", ""), FilmsResponseModel::class.java)

    viewModel.featuredFilms.value = tabs
    viewModel.viewModelScope.launch { callNowShowingByCinemaID(viewModel) }

    // The match is case-sensitive, so a query of NowShowing still takes the pack path.
    if (!viewModel.searchQuery.value.equals("nowshowing", false)) {
        val model = Gson().fromJson(viewModel.sharedRepo.getStoringValue("homePackList", ""), FilmsPackResponseModel::class.java) as FilmsPackResponseModel?
        if (model == null || model.data.isEmpty() || model.data.first().packs_packs_results.isEmpty()) return
        val packs = model.data.first().packs_packs_results
        if (!packs.any { it.status && it.urlSafeName.equals(viewModel.searchQuery.value, false) }) {
            return
        }
        // The any check above guarantees a match, so first cannot throw NoSuchElementException
        // here.
        val selectedPack = packs.first { it.status && it.urlSafeName.equals(viewModel.searchQuery.value, false) }

        if (selectedPack.packs_films_results.isEmpty()) return

        val targetList = selectedPack.packs_films_results.map {
            it.filmid
        }

        val comparator = FilmIndexComparator(targetList)

        // Films are drawn from featuredFilmsState, not from the featuredFilms value set above. For
        // example, pack ids 7, 3 with matching films 3, 7 end up sorted as 7, 3.
        val movies = viewModel.featuredFilmsState.value?.data?.filter { targetList.contains(it?.id) } ?: return
        if (movies.isEmpty()) return
        val query = viewModel.searchQuery.value
        android.util.Log.e("MoviesViewModel", StringBuilder().append(query).append('=').append(movies.size).toString())
        viewModel.upcomingFilms.value = movies.sortedWith(comparator).filterNotNull()
    }

}
