/*
 * Fills the coming-soon films list from a stored pack and the films already loaded into
 * filmsResponse. It reads the stored pack JSON and takes the film ids of the first pack. It keeps
 * only the loaded films with those ids, sorts them into pack order, and publishes them with the
 * pack's urlSafeName and title. It depends on callFilmsAPI having filled filmsResponse first, and
 * it launches comingSoonPackLoader whatever the outcome.
 */
package movies

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.ui.main.movies.MoviesViewModel
import showtime.fromJson
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

internal fun MoviesViewModel.callComingSoonByCinemaID(){
    viewModelScope.launch {

        val item: FilmsPackResponseModel? =
            fromJson(
                FilmsPackResponseModel::class.java,
                storage.getStoringValue("comingsoonlist", "")
            )

        // When the stored pack is missing or has no data, neither the list nor the title pair is
        // touched, and only the loader below runs.
        if (item?.data != null && item.data!!.isNotEmpty()) {

            if (item.data!!.first()
                    .packs_films_results != null && item.data!!.first()
                    .packs_films_results!!.isNotEmpty()
            ) {
                val filmIds = item.data!!.first()
                    .packs_films_results!!.map { it.filmid }

                // This is null when filmsResponse has no value yet; the filter below then gives
                // null and nothing is published.
                var filmsList = filmsResponse.value?.data


                filmsList = filmsList?.filter { filmIds.contains(it?.id) }

                // Orders films by their id's position in the pack. With filmIds [7, 3, 9],
                // comparing film 9 (index 2) with film 3 (index 1) gives 1, so 3 comes before 9.
                // The filter above keeps only ids found in filmIds.
                val comparator =
                    Comparator<FilmsDataItem?> { o1, o2 -> (filmIds.indexOf(o1?.id) - filmIds.indexOf(o2?.id)) }

                // An empty match leaves the previous list and title pair in place instead of
                // clearing them.
                if (!filmsList.isNullOrEmpty()) {
                    Log.e("MoviesViewModel", "comingsoondata=" + filmsList.size.toString())
                    (thirdFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(filmsList.sortedWith(comparator).toMutableList())
                    thirdPairState.setValue(
                        Pair(
                            item.data!!.first().urlSafeName,
                            item.data!!.first().title
                        )
                    )
                }

            } else {
                // A first pack without film results clears the list and resets the title pair to
                // empty strings.
                thirdFilmsList.setValue(listOf())
                thirdPairState.setValue(Pair("", ""))
            }
        }

        viewModelScope.launch {
            comingSoonPackLoader()
        }
    }
}
