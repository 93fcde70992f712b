package wb

import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.ui.main.movies.nowshowing.NowShowingViewModel

fun callNowShowingByCinemaID(viewModel: NowShowingViewModel) {
    val model = i9.i_2().c(FilmsPackResponseModel::class.java, viewModel.sharedRepo.getStoringValue("nowshowinglist", "")) as FilmsPackResponseModel?
    if (model == null || model.data.isNullOrEmpty()) return
    // An empty film list still publishes an empty list, replacing earlier results.
    if (model.data.first().packs_films_results.isNullOrEmpty()) {
        viewModel.nowShowingFilms.j(emptyList<FilmsDataItem?>())
        return
    }

    val targetList = model.data.first().packs_films_results.map {
        it.filmid
    }

    val comparator = ListOrderComparator(targetList)

    // With no featured films loaded there is nothing to filter, so nothing is published.
    val items = viewModel.featuredFilmsState.value?.data?.filter { targetList.contains(it?.id) } ?: return
    if (items.isEmpty()) return
    androidx.activity.l_2.j(StringBuilder("nowshowingdata="), items.size, "MoviesViewModel")
    viewModel.nowShowingFilms.j(items.sortedWith(comparator).toMutableList())
}
