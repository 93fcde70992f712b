/*
 * Fills the view model's now-showing list from a cached JSON pack stored under "nowshowinglist".
 * Film ids from the first pack select films from the view model's current filmsResponse. Those
 * films are sorted into the pack's id order and posted to secondFilmsList, and the pack's
 * urlSafeName and title are posted to secondPairState. The coming-soon request is triggered last
 * in every case.
 */
package movies

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.ui.main.movies.MoviesViewModel
import showtime.fromJson
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

class NowShowingLoader(
    private val viewModel: MoviesViewModel,
) {
    fun load() {
        val nowShowingResponse: FilmsPackResponseModel? =
            fromJson(
                FilmsPackResponseModel::class.java,
                viewModel.sharedRepo.getStoringValue("nowshowinglist", ""),
            ) as FilmsPackResponseModel?
        if (nowShowingResponse != null && nowShowingResponse.data?.isNotEmpty() == true) {
            // If the first pack has no films, both LiveData values are reset to empty. A missing
            // or empty cache leaves them untouched.
            if (nowShowingResponse.data.first().packs_films_results?.isNotEmpty() == true) {
                val filmIds: List<String> =
                    nowShowingResponse.data.first().packs_films_results.map { it.filmid }
                val filmsResponseModel: FilmsResponseModel? =
                    viewModel.filmsResponse.value as FilmsResponseModel?
                val nowShowingMovieList =
                    filmsResponseModel?.data?.filter { filmIds.contains(it?.id) }

                // When no loaded film matches the pack's ids, nothing is posted.
                if (nowShowingMovieList?.isNotEmpty() == true) {
                    Log.e("MoviesViewModel", "nowshowingdata=" + nowShowingMovieList.size)
                    (viewModel.secondFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(nowShowingMovieList.sortedWith(ListOrderComparator(filmIds)).toList())
                    viewModel.secondPairState.setValue(Pair(nowShowingResponse.data.first().urlSafeName, nowShowingResponse.data.first().title))
                }
            } else {
                viewModel.secondFilmsList.setValue(emptyList())
                viewModel.secondPairState.setValue(Pair("", ""))
            }
        }
        viewModel.callComingSoonByCinemaID()
    }

    // Orders films by the position of their id in the pack's film id list
    private class ListOrderComparator(private val list: List<String>) : Comparator<FilmsDataItem?> {
        override fun compare(
            o1: FilmsDataItem?,
            o2: FilmsDataItem?,
        ): Int {
            // The filter keeps only films whose id is in the list, so indexOf finds each one. For
            // example, ids [b, a] put film a after film b.
            return compareValues(list.indexOf(o1?.id), list.indexOf(o2?.id))
        }
    }
}

/** Runs the now-showing loader for this view model. */
fun MoviesViewModel.nowShowingLoader() = NowShowingLoader(this).load()
