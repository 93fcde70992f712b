/*
 * Loads the stored films and coming-soon pack JSON from sharedRepo and publishes the pack's films
 * to comingSoonFilms. The films text is parsed into comingSoonResponse first. A nested coroutine
 * then parses the pack, takes film ids from its first data entry, and filters
 * comingSoonResponseState's data by those ids.
 */
package app.movies.comingsoon

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.ui.main.movies.comingsoon.ComingSoonViewModel
import showtime.fromJson
import kotlinx.coroutines.launch

fun ComingSoonViewModel.callFilmsAPI() {
    viewModelScope.launch {
        val responseFilms = sharedRepo.getStoringValue("films", "")
        comingSoonResponse.value = fromJson(
            FilmsResponseModel::class.java,
            responseFilms
        )
        // Keeps only the stored films named by the coming-soon pack, in the pack's order
        viewModelScope.launch {
            val packsResponse = sharedRepo.getStoringValue("comingsoonlist", "")
            val response = fromJson(FilmsPackResponseModel::class.java, packsResponse)
            response?.run {
                data?.let {
                    if (it.isNotEmpty()) {
                        // Only the first pack is used. When its film list is null or empty,
                        // comingSoonFilms is set to an empty list below.
                        val packs_films_results = it.first().packs_films_results
                        if (!packs_films_results.isNullOrEmpty()) {
                            val results = it.first().packs_films_results
                            val ids = results.map { it.filmid }
                            val result = comingSoonResponseState.value
                            val list: List<FilmsDataItem?>? =
                                result?.data?.filter { ids.contains(it?.id) }
                            // If no stored film matches an id, comingSoonFilms keeps its previous
                            // value.
                            if (!list.isNullOrEmpty()) {
                                Log.e("MoviesViewModel", "comingsoondata=${list?.size}")
                                // Sorting by position in ids restores the pack order. For example,
                                // ids [7, 3] with stored films 3, 5, 7 give 7 then 3.
                                comingSoonFilms.value =
                                    list!!.filterNotNull().sortedBy { ids.indexOf(it.id) }.toMutableList()
                            }
                        } else {
                            comingSoonFilms.value = emptyList()
                        }
                    }
                }
            }
        }
    }
}
