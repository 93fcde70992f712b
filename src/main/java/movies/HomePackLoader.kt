/*
 * Builds the home page's film rows from a pack list stored as JSON in the view model's shared
 * repository. Each pack is matched by its lowercased name to one of eight row slots on
 * MoviesViewModel. For that slot, the films already held in the view model's films response are
 * filtered down to the pack's film ids and sorted into the pack's id order. The result goes into
 * the slot's list LiveData, and a (name, title) pair goes into its pair LiveData. The films
 * response must be loaded before load() runs, because it is read once, synchronously. Loading is
 * marked done at the end whether or not anything was applied.
 */
package movies

import android.util.Log
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.ui.main.movies.MoviesViewModel
import java.util.Locale
import androidx.lifecycle.MutableLiveData
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import showtime.fromJson

/**
 * Stateless apart from the view model it writes to. Each call to load() re-reads the stored pack
 * list and rewrites the rows it matches.
 */
class HomePackLoader(private val viewModel: MoviesViewModel) {

    /**
     * Most rows are updated with setValue, which LiveData only allows on the main thread, so this
     * must be called from there.
     */
    fun load() {
        // When nothing is stored under the key, the default is handed to fromJson. If parsing
        // yields null, or the first entry has no packs, no row is touched and only the loading
        // flag is posted.
        val pack = fromJson(FilmsPackResponseModel::class.java, viewModel.sharedRepo.getStoringValue("homePackList", "")) as FilmsPackResponseModel?
        pack?.takeIf { !it.data.isNullOrEmpty() && !it.data.first().packs_packs_results.isNullOrEmpty() }?.let {
            // Only the first data entry's packs are used. Packs are applied in order, so a later
            // enabled pack with the same name replaces an earlier one's list and title.
            // A disabled pack is applied as one with no films, so its row is cleared.
            for (index in it.data.first().packs_packs_results.map { p -> if (p.status) p else p.copy(status = true, packs_films_results = emptyList()) }) {
                // Packs with an empty name are skipped. The name is lowercased
                // before matching, and names matching no branch below are ignored.
                index.takeIf { index.status }?.urlSafeName?.takeIf { it.isNotEmpty() }?.lowercase(Locale.getDefault())?.let { packUrl ->
                    when (packUrl) {
                        "featured" -> {
                            // An empty or null film list clears the row and resets its pair to two
                            // empty strings. Disabled packs always take this path, since they were
                            // rewritten above with no films.
                            if (!index.packs_films_results.isNullOrEmpty()) {
                                // This id list fixes the display order. If an id appears twice,
                                // indexOf in the comparator uses its first position.
                                val packIDs = index.packs_films_results.map { it.filmid }
                                // This reads whatever value the LiveData holds right now. If films
                                // have not arrived yet, the filter below yields null and this row
                                // is left as it was.
                                val filmsResponse = viewModel.getFilmsResponse().value
                                // Filtering keeps the films response's order and runs a linear
                                // membership check per film. For example, pack ids [b, a, c] and
                                // films [a, b, d] give [a, b]. The comparator then sorts by
                                // indexes b=0 and a=1, so the row becomes [b, a].
                                val filterList = filmsResponse?.data?.filter { it?.id in packIDs }
                                // With no match, neither the list nor the title changes, so values
                                // from an earlier load or an earlier same-named pack remain.
                                if (!filterList.isNullOrEmpty()) {
                                    // The match count is logged at error level under the
                                    // MoviesViewModel tag.
                                    Log.e("MoviesViewModel", "feature=${filterList.size}")
                                    (viewModel.filmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(
                                        filterList.sortedWith(
                                            FeaturedOrderComparator(packIDs)
                                        ).toMutableList()
                                    )
                                    // setValue notifies observers at once, so list observers run
                                    // before the title pair changes.
                                    viewModel.pairState.setValue(Pair(index.urlSafeName, index.title))
                                }
                            } else {
                                (viewModel.filmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(emptyList())
                                // An empty pair marks the row as having no pack.
                                viewModel.pairState.setValue(Pair("", ""))
                            }
                        }

                        "evx" -> {
                            // Same rules as the featured row, but writing to the fourth list and
                            // pair.
                            if (!index.packs_films_results.isNullOrEmpty()) {
                                // Pack order drives the EvxOrderComparator sort below.
                                val packIDs = index.packs_films_results.map { it.filmid }
                                // Read synchronously; a missing films response leaves this row
                                // unchanged.
                                val filmsResponse = viewModel.getFilmsResponse().value
                                val filterList = filmsResponse?.data?.filter { it?.id in packIDs }
                                // No match leaves the fourth row and its title as they were.
                                if (!filterList.isNullOrEmpty()) {
                                    // This row's count is logged under the same "feature" label as
                                    // the featured row.
                                    Log.e("MoviesViewModel", "feature=${filterList.size}")
                                    (viewModel.fourthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(
                                        filterList.sortedWith(
                                            EvxOrderComparator(packIDs)
                                        ).toMutableList()
                                    )
                                    // The title is set after the list, as in the featured row.
                                    viewModel.fourthPairState.setValue(Pair(index.urlSafeName, index.title))
                                }
                            } else {
                                (viewModel.fourthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(emptyList())
                                // Clears the fourth row's title when the pack has no films.
                                viewModel.fourthPairState.setValue(Pair("", ""))
                            }
                        }

                        "specialevent" -> {
                            // Same rules as the featured row, writing to the fifth list and pair.
                            if (!index.packs_films_results.isNullOrEmpty()) {
                                // These ids order the row through SpecialEventOrderComparator.
                                val packIDs = index.packs_films_results.map { it.filmid }
                                // Read once; null here means the row is not updated.
                                val filmsResponse = viewModel.getFilmsResponse().value
                                val filterList = filmsResponse?.data?.filter { it?.id in packIDs }
                                // An empty match keeps the previous fifth row.
                                if (!filterList.isNullOrEmpty()) {
                                    // The match count is logged at error level.
                                    Log.e("MoviesViewModel", "specialevent=${filterList.size}")
                                    (viewModel.fifthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(
                                        filterList.sortedWith(
                                            SpecialEventOrderComparator(packIDs)
                                        ).toMutableList()
                                    )
                                    // The pair carries the pack's own name, not the lowercased one
                                    // used for matching.
                                    viewModel.fifthPairState.setValue(
                                        Pair(
                                            index.urlSafeName, index.title
                                        )
                                    )
                                }
                            } else {
                                (viewModel.fifthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(emptyList())
                                // Resets the fifth title to empty strings.
                                viewModel.fifthPairState.setValue(Pair("", ""))
                            }
                        }

                        "flashback" -> {
                            // Same rules as the featured row, writing to the sixth list and pair.
                            if (!index.packs_films_results.isNullOrEmpty()) {
                                // These ids order the row through FlashbackOrderComparator.
                                val packIDs = index.packs_films_results.map { it.filmid }
                                // A missing films response leaves the sixth row unchanged.
                                val filmsResponse = viewModel.getFilmsResponse().value
                                val filterList = filmsResponse?.data?.filter { it?.id in packIDs }
                                // No match keeps the previous sixth row.
                                if (!filterList.isNullOrEmpty()) {
                                    // The match count is logged at error level.
                                    Log.e("MoviesViewModel", "flashback=${filterList.size}")
                                    (viewModel.sixthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(
                                        filterList.sortedWith(
                                            FlashbackOrderComparator(packIDs)
                                        ).toMutableList()
                                    )
                                    // The title follows the list, as in the first four rows.
                                    viewModel.sixthPairState.setValue(Pair(index.urlSafeName, index.title))
                                }
                            } else {
                                (viewModel.sixthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(emptyList())
                                // Resets the sixth title to empty strings.
                                viewModel.sixthPairState.setValue(Pair("", ""))
                            }
                        }

                        "kidflix" -> {
                            // Only an empty pack clears this row; any film ids lead to an update.
                            if (!index.packs_films_results.isNullOrEmpty()) {
                                // These ids order the row through KidflixOrderComparator.
                                val packIDs = index.packs_films_results.map { it.filmid }
                                val filmsResponse = viewModel.getFilmsResponse().value
                                // Unlike the four rows above, this row is pushed even when no film
                                // matches, giving an empty list with the pack's title. Missing
                                // films data counts as no match.
                                val filterList = filmsResponse?.data?.filter { it?.id in packIDs }
                                // The logged size reads null when films data is missing.
                                Log.e("MoviesViewModel", "kidsFlick=${filterList?.size}")
                                // Unlike the first four rows, the title is set before the list.
                                viewModel.seventhPairState.setValue(
                                    Pair(
                                        index.urlSafeName, index.title
                                    )
                                )
                                (viewModel.seventhFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(
                                    filterList.orEmpty().sortedWith(KidflixOrderComparator(packIDs)).toMutableList()
                                )
                            } else {
                                (viewModel.seventhFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(emptyList())
                                // Resets the seventh title.
                                viewModel.seventhPairState.setValue(Pair("", ""))
                            }
                        }

                        "imax" -> {
                            // An empty pack clears the eighth row; otherwise the row is always
                            // written.
                            if (!index.packs_films_results.isNullOrEmpty()) {
                                // These ids order the row through ImaxOrderComparator.
                                val packIDs = index.packs_films_results.map { it.filmid }
                                val filmsResponse = viewModel.getFilmsResponse().value
                                // As with kidflix, this row is pushed even with no match, and
                                // missing films data counts as no match.
                                val filterList = filmsResponse?.data?.filter { it?.id in packIDs }
                                // The logged size reads null when films data is missing.
                                Log.e("MoviesViewModel", "imax=${filterList?.size}")
                                // The title is set before the list, as with kidflix.
                                viewModel.eighthPairState.setValue(
                                    Pair(
                                        index.urlSafeName, index.title
                                    )
                                )
                                (viewModel.eighthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(
                                    filterList.orEmpty().sortedWith(
                                        ImaxOrderComparator(packIDs)
                                    ).toMutableList()
                                )
                            } else {
                                (viewModel.eighthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(emptyList())
                                // Resets the eighth title.
                                viewModel.eighthPairState.setValue(Pair("", ""))
                            }

                        }

                        "sdx" -> {
                            // The pack id is stored before the film check. Even an empty or
                            // disabled pack writes its id under this key.
                            viewModel.sharedRepo.setStoringValue("SdxPackId", index.id.toString())
                            // An empty pack clears the ninth row; otherwise the row is always
                            // written.
                            if (!index.packs_films_results.isNullOrEmpty()) {
                                // These ids order the row through SdxOrderComparator.
                                val packIDs = index.packs_films_results.map { it.filmid }
                                // Read once and synchronously.
                                val filmsResponse = viewModel.getFilmsResponse().value
                                // As with kidflix, this row is pushed even with no match, and
                                // missing films data counts as no match.
                                val filterList = filmsResponse?.data?.filter { it?.id in packIDs }
                                // This log uses the NewHomeViewModel tag, so filtering on the
                                // MoviesViewModel tag misses it.
                                Log.e("NewHomeViewModel", "sdx=${filterList?.size}")

                                // The title is set before the list.
                                viewModel.ninthPairState.setValue(Pair(index.urlSafeName, index.title))
                                (viewModel.ninthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(
                                    filterList.orEmpty().sortedWith(SdxOrderComparator(packIDs)).toMutableList()
                                )
                            } else {
                                (viewModel.ninthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(emptyList())
                                // Resets the ninth title.
                                viewModel.ninthPairState.setValue(Pair("", ""))
                            }
                        }

                        "axis" -> {
                            // As with sdx, the pack id is stored for every axis pack, whatever its
                            // film list.
                            viewModel.sharedRepo.setStoringValue("AxisPackId", index.id.toString())
                            // An empty pack clears the tenth row; otherwise the row is always
                            // written.
                            if (!index.packs_films_results.isNullOrEmpty()) {
                                // These ids order the row through AxisOrderComparator.
                                val packIDs = index.packs_films_results.map { it.filmid }
                                // A missing films response gives an empty tenth row carrying the
                                // pack's title.
                                val filmsResponse = viewModel.getFilmsResponse().value
                                // As with kidflix, this row is pushed even with no match, and
                                // missing films data counts as no match.
                                val filterList = filmsResponse?.data?.filter { it?.id in packIDs }
                                // This is logged under the NewHomeViewModel tag.
                                Log.e("NewHomeViewModel", "axis=${filterList?.size}")
                                // The title is set before the list.
                                viewModel.tenthPairState.setValue(Pair(index.urlSafeName, index.title))
                                (viewModel.tenthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(
                                    filterList.orEmpty().sortedWith(AxisOrderComparator(packIDs)).toMutableList()
                                )
                            } else {
                                (viewModel.tenthFilmsList as MutableLiveData<List<FilmsDataItem?>>).setValue(emptyList())
                                // Resets the tenth title.
                                viewModel.tenthPairState.setValue(Pair("", ""))
                            }
                        }
                        else -> {}
                    }
                }

            }
        }
        // postValue queues the change for the main thread. Observers therefore see loading finish
        // after every synchronous row update above, including when no pack was applied.
        viewModel.isLoading.postValue(true)
    }
}

/** Runs the home-page pack loader for this view model. */
fun MoviesViewModel.comingSoonPackLoader() = HomePackLoader(this).load()
