/*
 * Fetches the home page film packs for one filter key and turns them into the home screen sections
 * held by NewHomeViewModel. Invoking the class collects the repository flow with a private
 * collector, so each emitted Result is handled in turn on the collecting coroutine. A success
 * caches the whole response as JSON and marks the app connected. It then maps each known pack name
 * to two view model fields: a film list, and a link pair made of the pack's urlSafeName and title.
 * Film lists are built only from films already in featuredFilmsState, so that state should be
 * filled before this runs. An error or failure stops loading and sets an error message.
 */
package app.cinemas.home

import android.util.Log
import app.common.AppState
import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * Holds the view model that receives all results and the filter key passed to the repository. Each
 * invoke starts a new collection.
 */
class CallHomePageFilmPacks(
    private val viewModel: NewHomeViewModel,
    private val filterKey: String
) {
    /**
     * Suspends until the repository flow completes, because collect returns only then. An
     * exception thrown by the flow reaches the caller.
     */
    suspend operator fun invoke() {
        viewModel.networkRepository.getHomePageFilmPacks(filterKey)
            .collect(FilmPacksCollector(viewModel))
    }

    /**
     * Writes straight into the view model's observable values and keeps no state of its own. A
     * later emission, or a later pack with the same name, overwrites what an earlier one set.
     */
    private class FilmPacksCollector(
        private val model: NewHomeViewModel
    ) : FlowCollector<Result<FilmsPackResponseModel>> {
        override suspend fun emit(value: Result<FilmsPackResponseModel>) {
            // Each of the three handled cases first turns loading off.
            when (value) {
                is Result.Success -> {
                    model.loading.value = false
                    val response = value.data
                    // The raw response is stored under homePackList before any filtering, so the
                    // cached copy keeps every pack, including inactive and unrecognised ones.
                    model.sharedRepo.setStoringValue(
                        "homePackList",
                        Gson().toJson(response)
                    )
                    // connected is set only here, on success; the Error and Failure branches leave
                    // it as it was.
                    AppState.connected.value = true
                    // A null or empty data list stops after caching, so no home section changes.
                    if (response.data?.isNotEmpty() == true) {
                        // Only the first entry's packs are read; any further entries are cached
                        // but otherwise ignored.
                        val filmsResponse = response.data.first()
                        // Packs are applied in list order, so a later pack with the same name
                        // overwrites an earlier one. Unmatched packs leave their sections as they
                        // were; an inactive pack counts as one with no films and clears its section.
                        filmsResponse.packs_packs_results?.map { if (it.status) it else it.copy(status = true, packs_films_results = emptyList()) }?.forEach { pack ->
                            // Only active packs fill their home section (an inactive one arrives here as an
                            // active one with no films, above)
                            if (pack.status) {
                                // Lowercasing with Locale.ROOT makes the match independent of
                                // letter case and device language, so "Featured" and "FEATURED"
                                // both reach the featured branch. A null name, or a name not
                                // listed, matches no branch.
                                when (pack.urlSafeName?.lowercase(Locale.ROOT)) {
                                    "featured" -> {
                                        // A pack with films fills the section. A null or empty
                                        // film list, which includes an inactive pack, empties the
                                        // list and resets the link pair to two empty strings.
                                        if (pack.packs_films_results?.isNotEmpty() == true) {
                                            // Only the ids are kept, in pack order, and this list
                                            // is what the comparator below is built from.
                                            val filmItems = pack.packs_films_results.map { it.filmid }
                                            // Looks the ids up among the films already loaded into
                                            // featuredFilmsState. A pack film missing there is
                                            // dropped, and if that state has no data the result is
                                            // null.
                                            val filmDetail =
                                                model.featuredFilmsState.value
                                                    ?.data
                                                    ?.filter { pTitle -> filmItems.contains(pTitle?.id) }
                                            // When no loaded film matches, the section and its
                                            // links keep their previous values instead of being
                                            // cleared.
                                            if (filmDetail?.isNotEmpty() == true) {
                                                Log.w("NewHomeViewModel", "feature=${filmDetail?.size}")
                                                model.promoLinks.value = pack.urlSafeName to pack.title
                                                // Null entries are removed before sorting with a
                                                // comparator built from the pack's id list. For
                                                // example, a pack listing ids 7, 3 and 9, where only
                                                // 3 and 7 are loaded, gives a two-film list.
                                                model.nowShowingFilms.value = filmDetail?.filterNotNull()?.sortedWith(FilmsOrderComparator(filmItems))
                                            }
                                        } else {
                                            model.nowShowingFilms.value = emptyList()
                                            model.promoLinks.value = "" to ""
                                        }
                                    }
                                    "specialevent" -> {
                                        // Follows the featured steps, but writes eventFilms and
                                        // giftLinks.
                                        if (pack.packs_films_results?.isNotEmpty() == true) {
                                            val filmItems = pack.packs_films_results.map { it.filmid }
                                            val filmDetail =
                                                model.featuredFilmsState.value
                                                    ?.data
                                                    ?.filter { pTitle -> filmItems.contains(pTitle?.id) }
                                            // As with featured, the section changes only when at
                                            // least one loaded film matches.
                                            if (filmDetail?.isNotEmpty() == true) {
                                                Log.w("NewHomeViewModel", "specialevent=${filmDetail?.size}")
                                                model.giftLinks.value = pack.urlSafeName to pack.title
                                                model.eventFilms.value = filmDetail?.filterNotNull()?.sortedWith(FilmsOrderComparator(filmItems))
                                            }
                                        } else {
                                            model.eventFilms.value = emptyList()
                                            model.giftLinks.value = "" to ""
                                        }
                                    }
                                    "flashback" -> {
                                        // Follows the featured steps, but writes topFilms and
                                        // newsLinks.
                                        if (pack.packs_films_results?.isNotEmpty() == true) {
                                            val filmItems = pack.packs_films_results.map { it.filmid }
                                            val filmDetail =
                                                model.featuredFilmsState.value
                                                    ?.data
                                                    ?.filter { pTitle -> filmItems.contains(pTitle?.id) }
                                            if (filmDetail?.isNotEmpty() == true) {
                                                Log.w("NewHomeViewModel", "flashback=${filmDetail?.size}")
                                                model.newsLinks.value = pack.urlSafeName to pack.title
                                                model.topFilms.value = filmDetail?.filterNotNull()?.sortedWith(FilmsOrderComparator(filmItems))
                                            }
                                        } else {
                                            model.topFilms.value = emptyList()
                                            model.newsLinks.value = "" to ""
                                        }
                                    }
                                    "kidflix" -> {
                                        // Film ids and lookup work as in featured, and the results
                                        // go to liveFilms and partnerLinks.
                                        if (pack.packs_films_results?.isNotEmpty() == true) {
                                            val filmItems = pack.packs_films_results.map { it.filmid }
                                            val filmDetail =
                                                model.featuredFilmsState.value
                                                    ?.data
                                                    ?.filter { pTitle -> filmItems.contains(pTitle?.id) }
                                            // There is no matched-films check here. The links are
                                            // set, and liveFilms receives the filtered list even
                                            // when it is empty, or null when featuredFilmsState
                                            // has no data.
                                            Log.w("NewHomeViewModel", "kidsFlick=${filmDetail?.size}")
                                            model.partnerLinks.value = pack.urlSafeName to pack.title
                                            model.liveFilms.value = filmDetail?.filterNotNull()?.sortedWith(FilmsOrderComparator(filmItems))
                                        } else {
                                            model.liveFilms.value = emptyList()
                                            model.partnerLinks.value = "" to ""
                                        }
                                    }
                                    "evx" -> {
                                        // The pack id is stored under EvxPackId before the film
                                        // check. It is therefore saved for a pack with no films
                                        // too, including an inactive one.
                                        model.sharedRepo.setStoringValue("EvxPackId", "${pack.id}")
                                        if (pack.packs_films_results?.isNotEmpty() == true) {
                                            val filmItems = pack.packs_films_results.map { it.filmid }
                                            val filmDetail =
                                                model.featuredFilmsState.value
                                                    ?.data
                                                    ?.filter { pTitle -> filmItems.contains(pTitle?.id) }
                                            // evx keeps the matched-films check, so premiereFilms
                                            // and evxLinks change only when at least one loaded
                                            // film matches.
                                            if (filmDetail?.isNotEmpty() == true) {
                                                Log.w("NewHomeViewModel", "evx=${filmDetail?.size}")
                                                model.evxLinks.value = pack.urlSafeName to pack.title
                                                model.premiereFilms.value = filmDetail?.filterNotNull()?.sortedWith(FilmsOrderComparator(filmItems))
                                            }
                                        } else {
                                            model.premiereFilms.value = emptyList()
                                            model.evxLinks.value = "" to ""
                                        }
                                    }
                                    "sdx" -> {
                                        // SdxPackId is stored whatever the film list holds. The
                                        // rest of the branch follows the kidflix pattern and
                                        // assigns without a matched-films check.
                                        model.sharedRepo.setStoringValue("SdxPackId", "${pack.id}")
                                        if (pack.packs_films_results?.isNotEmpty() == true) {
                                            val filmItems = pack.packs_films_results.map { it.filmid }
                                            val filmDetail =
                                                model.featuredFilmsState.value
                                                    ?.data
                                                    ?.filter { pTitle -> filmItems.contains(pTitle?.id) }
                                            Log.w("NewHomeViewModel", "sdx=${filmDetail?.size}")
                                            model.socialLinks.value = pack.urlSafeName to pack.title
                                            // preSaleFilms may become an empty list here, or null
                                            // if featuredFilmsState has no data.
                                            model.preSaleFilms.value = filmDetail?.filterNotNull()?.sortedWith(FilmsOrderComparator(filmItems))
                                        } else {
                                            model.preSaleFilms.value = emptyList()
                                            model.socialLinks.value = "" to ""
                                        }
                                    }
                                    "axis" -> {
                                        // AxisPackId is stored whatever the film list holds.
                                        // classicFilms and bannerLinks are then set without a
                                        // matched-films check.
                                        model.sharedRepo.setStoringValue("AxisPackId", "${pack.id}")
                                        if (pack.packs_films_results?.isNotEmpty() == true) {
                                            val filmItems = pack.packs_films_results.map { it.filmid }
                                            val filmDetail =
                                                model.featuredFilmsState.value
                                                    ?.data
                                                    ?.filter { pTitle -> filmItems.contains(pTitle?.id) }
                                            Log.w("NewHomeViewModel", "axis=${filmDetail?.size}")
                                            model.bannerLinks.value = pack.urlSafeName to pack.title
                                            model.classicFilms.value = filmDetail?.filterNotNull()?.sortedWith(FilmsOrderComparator(filmItems))
                                        } else {
                                            model.classicFilms.value = emptyList()
                                            model.bannerLinks.value = "" to ""
                                        }
                                    }
                                    "imax" -> {
                                        // IMAXPackId is stored whatever the film list holds.
                                        // kidsFilms and foodLinks are then set without a
                                        // matched-films check.
                                        model.sharedRepo.setStoringValue("IMAXPackId", "${pack.id}")
                                        if (pack.packs_films_results?.isNotEmpty() == true) {
                                            val filmItems = pack.packs_films_results.map { it.filmid }
                                            val filmDetail =
                                                model.featuredFilmsState.value
                                                    ?.data
                                                    ?.filter { pTitle -> filmItems.contains(pTitle?.id) }
                                            Log.w("NewHomeViewModel", "imax=${filmDetail?.size}")
                                            model.foodLinks.value = pack.urlSafeName to pack.title
                                            model.kidsFilms.value = filmDetail?.filterNotNull()?.sortedWith(FilmsOrderComparator(filmItems))
                                        } else {
                                            // An empty or null film list clears kidsFilms and
                                            // foodLinks, like every other branch.
                                            model.kidsFilms.value = emptyList()
                                            model.foodLinks.value = "" to ""
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                is Result.Error -> {
                    model.loading.value = false
                    // If message is null, toString gives the text "null" rather than a null value.
                    model.errorMessage.value = value.message.toString()
                }

                is Result.Failure -> {
                    model.loading.value = false
                    // A failure shows the view model's fixed timeoutMessage, not any detail from
                    // the result.
                    model.errorMessage.value = model.timeoutMessage
                }
            }
        }
    }
}
