/*
 * Reads the cached now-showing pack and takes its first entry's film ids. It sets nowShowingFilms
 * to the films from featuredFilmsState with those ids, as a mutable list in the pack's order.
 */
package wb

import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.ui.main.movies.nowshowing.NowShowingViewModel
import com.google.gson.Gson

fun callNowShowingByCinemaID(viewModel: NowShowingViewModel) {
    val model = Gson().fromJson(viewModel.sharedRepo.getStoringValue("nowshowinglist", ""), FilmsPackResponseModel::class.java) as FilmsPackResponseModel?
    if (model == null || model.data.isNullOrEmpty()) return
    // An entry with no films clears nowShowingFilms, whereas a missing model or data, or no
    // matching films, returns and leaves it as it was.
    if (model.data.first().packs_films_results.isNullOrEmpty()) {
        viewModel.nowShowingFilms.value = emptyList<FilmsDataItem>()
        return
    }

    val targetList = model.data.first().packs_films_results.map {
        it.filmid
    }

    val comparator = ListOrderComparator(targetList)

    val items = viewModel.featuredFilmsState.value?.data?.filter { targetList.contains(it?.id) } ?: return
    if (items.isEmpty()) return
    android.util.Log.e("MoviesViewModel", StringBuilder("nowshowingdata=").append(items.size).toString())
    viewModel.nowShowingFilms.value = items.sortedWith(comparator).filterNotNull().toMutableList()
}
