package com.zentenia.evocinemas.ui.main.venues.theatre

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.venue.theatre.addFavouritesCoroutine
import app.venue.theatre.filmsLoadCoroutine
import app.venue.theatre.removeFavouritesCoroutine
import app.venue.theatre.showTimesCoroutine
import com.zentenia.evocinemas.repository.model.FavouriteRequestModel
import kotlinx.coroutines.launch
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinemaResponse

class TheaterViewModel(
    val sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository,
) :
    NetworkStatusViewModel() {

    val searchText = MutableLiveData("")
    val favClicked = MutableLiveData(false)
    val callClicked = MutableLiveData(false)
    val directionClicked = MutableLiveData(false)
    val showTimesClicked = MutableLiveData(false)
    @JvmField
    val isUserLoggedIn = MutableLiveData(false)
    val showDates = MutableLiveData<DistinctShowDatesModel>()
    /**
     * showDatesFlow is the same LiveData instance as showDates, not a copy.
     */
    val showDatesFlow by lazy {
        showDates
    }
    val showTimes = MutableLiveData<ShowTimeByDateAndCinemaResponse>()
    val showTimesFlow by lazy {
        showTimes
    }
    val isLoading = MutableLiveData(false)
    val isFirstLoad = MutableLiveData(true)
    val hasShowDates = MutableLiveData(false)
    // Messages for the venue screen's dialog.
    val messageEvents get() = errorMessage
    val filmsResponse = MutableLiveData<FilmsResponseModel>()
    val filmsResponseFlow by lazy {
        filmsResponse
    }
    val filmsList = MutableLiveData<List<FilmsDataItem?>>()
    val filmsListFlow by lazy {
        filmsList
    }
    val selectedFilm = MutableLiveData<FilmsDataItem>()

    fun getFilmsByVenueId() {
        viewModelScope.launch { filmsLoadCoroutine(this@TheaterViewModel) }
    }

    fun getShowTimesByVenueId(showDate: String, cinemaId: String) {
        viewModelScope.launch { showTimesCoroutine(this@TheaterViewModel, showDate, cinemaId) }
    }

    fun addFavourites(cinemaId: String) {
        viewModelScope.launch { addFavouritesCoroutine(this@TheaterViewModel, FavouriteRequestModel(cinemaId)) }
    }

    fun removeFavourites(cinemaId: String) {
        viewModelScope.launch { removeFavouritesCoroutine(this@TheaterViewModel, cinemaId) }
    }

    init {
        // Login state is read once when the ViewModel is created, so later changes in sharedRepo
        // are not seen here.
        isUserLoggedIn.value = sharedRepo.getStoringValue("isUserLoggedIn", false)
    }

    /**
     * Each action only sets its flag to true, and nothing here sets it back to false. setValue
     * notifies observers even when the value is unchanged. Unknown actions are ignored.
     */
    fun onActionClicked(action: String) {
        when (action) {
            "showTimes" -> {
                showTimesClicked.value = true
            }
            "direction" -> {
                directionClicked.value = true
            }
            "fav" -> {
                favClicked.value = true
            }
            "back" -> {
                // "back" sets the inherited connected flag instead of a flag of its own.
                connected.value = true
            }
            "call" -> {
                callClicked.value = true
            }
        }

    }
}
