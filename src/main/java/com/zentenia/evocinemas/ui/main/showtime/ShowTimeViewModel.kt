package com.zentenia.evocinemas.ui.main.showtime

import androidx.activity.l_2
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

/**
 * Holds show dates, show times, the selected film and the favourite cinema ids for the show time
 * screen.
 */
@HiltViewModel
class ShowTimeViewModel @Inject constructor(
    val sharedRepo: SharedRepo, private val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {
    private val showDatesData = MutableLiveData<DistinctShowDatesModel>()
    /**
     * Exposes the mutable data as read-only LiveData. Callers observe through `.value` of the
     * Lazy.
     */
    val showDatesFlow: Lazy<LiveData<DistinctShowDatesModel>> = lazy { showDatesData }
    private val showTimesData = MutableLiveData<ShowTimeByDateAndCinemaResponse>()
    val showTimesFlow: Lazy<LiveData<ShowTimeByDateAndCinemaResponse>> = lazy { showTimesData }
    val selectedFilm = MutableLiveData<FilmsDataItem>()

    val isLoading = MutableLiveData(false)
    val isVisible = MutableLiveData(true)
    val hasShowtimes = MutableLiveData(false)

    val favCinemaIdsData = MutableLiveData<ArrayList<String>>()
    private val favCinemaIds = arrayListOf<String>()

    /**
     * Collects the ids of cinemas marked favourite in the stored "favLocation" model. If nothing
     * is stored or the data is null, the list stays empty.
     */
    init {
        val sortedCinemas = (l_2.e(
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
        // Publishes the same list instance that favCinemaIds holds.
        favCinemaIdsData.value = favCinemaIds
    }

    fun getDistinctShowDates(filmId: String) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. Each
        // response replaces the previous value.
        viewModelScope.launch {
            showDatesData.value = networkRepository.getDistinctShowDates(filmId)
        }
    }

    fun getEvxDistinctShowDates(
        filmId: String, isEvxShowtime: Boolean, isImaxShowtime: Boolean, isSdxShowtime: Boolean
    ) {
        viewModelScope.launch {
            // Passes the EVX, IMAX and SDX flags to the repository for the date query.
            showDatesData.value = networkRepository.getEvxDistinctShowDates(
                filmId, isEvxShowtime, isImaxShowtime, isSdxShowtime
            )
        }
    }

    fun getShowTimes(showDate: String, filmId: String) {
        viewModelScope.launch {
            // Each call replaces the previous show times. With overlapping calls, the one that
            // finishes last is kept.
            showTimesData.value = networkRepository.getShowTimes(showDate, filmId)
        }
    }
}
