/*
 * Holds the showtime screen's state as LiveData that the activity and its layout observe. Requests
 * for show dates and showtimes run as coroutines in viewModelScope, so they stop when the view
 * model is cleared. showTimesCoroutine also receives this view model. Favourite cinema ids are
 * read once, in init, from the "favLocation" cache. Several bound names refer to the same LiveData
 * objects, so a change through one name shows up through the others.
 */
package com.zentenia.evocinemas.ui.main.showtime

import showtime.fromJson
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinemaResponse
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import showtime.distinctShowDatesCoroutine
import showtime.evxDistinctShowDatesCoroutine
import showtime.showTimesCoroutine

@HiltViewModel
class ShowTimeViewModel @Inject constructor(
    val sharedRepo: SharedRepo, val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {
    internal val showDatesData = MutableLiveData<DistinctShowDatesModel>()
    /**
     * The lazy wrapper hands out the same MutableLiveData as a read-only LiveData; callers read it
     * through .value.
     */
    val showDatesFlow: Lazy<LiveData<DistinctShowDatesModel>> = lazy { showDatesData }
    internal val showTimesData = MutableLiveData<ShowTimeByDateAndCinemaResponse>()
    val showTimesFlow: Lazy<LiveData<ShowTimeByDateAndCinemaResponse>> = lazy { showTimesData }
    val selectedFilm = MutableLiveData<FilmsDataItem>()

    val isLoading = MutableLiveData(false)
    val isVisible = MutableLiveData(true)
    val hasShowtimes = MutableLiveData(false)

    val favCinemaIdsData = MutableLiveData<ArrayList<String>>()

    // What activity_show_time binds: content shown, info text hidden, showtimes found, back.
    @JvmField val showContent = isVisible
    @JvmField val hideInfoText = isLoading
    @JvmField val hasShowTimes = hasShowtimes
    @JvmField val navigateBack = MutableLiveData(false)
    val showTimesVisible = MutableLiveData(false)
    /**
     * Returns the list itself, not a copy, and favCinemaIdsData holds the same list.
     */
    val favouriteCinemaIds get() = favCinemaIds
    private val favCinemaIds = arrayListOf<String>()

    /**
     * The cast to a nullable type lets a failed parse be skipped. Only entries with isFavourite
     * true and a non-null id are added; for example, [{id "3", fav true}, {id null, fav true}, {id
     * "5", fav false}] gives ["3"].
     */
    init {
        val sortedCinemas = (fromJson(
            SortedCinemasResponseModel::class.java, sharedRepo.getStoringValue(
                "favLocation", ""
            )
        ) as SortedCinemasResponseModel?)?.data
        if (sortedCinemas != null) {
            for (i in sortedCinemas) {
                if (i.isFavourite == true) {
                    i.id?.let { favCinemaIds.add(it) }
                }
            }
        }
        favCinemaIdsData.value = favCinemaIds
    }

    fun getDistinctShowDates(filmId: String) {
        viewModelScope.launch {
            distinctShowDatesCoroutine(filmId)
        }
    }

    /**
     * Takes only the EVX, IMAX and SDX flags.
     */
    fun getEvxDistinctShowDates(
        filmId: String, isEvxShowtime: Boolean, isImaxShowtime: Boolean, isSdxShowtime: Boolean
    ) {
        viewModelScope.launch {
            evxDistinctShowDatesCoroutine(
                filmId, isEvxShowtime, isImaxShowtime, isSdxShowtime
            )
        }
    }

    fun getShowTimes(showDate: String, filmId: String) {
        viewModelScope.launch {
            showTimesCoroutine(this@ShowTimeViewModel, showDate, filmId)
        }
    }
}
