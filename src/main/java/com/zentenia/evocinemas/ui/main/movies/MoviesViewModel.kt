package com.zentenia.evocinemas.ui.main.movies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import movies.BaseEvent

/**
 * Holds ten parallel sections, each a film list paired with a two-string state, plus the full
 * films response.
 */
class MoviesViewModel(val sharedRepo: SharedRepo, networkRepository: NetworkRepository) :
    NetworkStatusViewModel() {

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order keys were added.
     */
    val tabTitles = LinkedHashMap<String, Pair<String, String>>()
    val isLoading = MutableLiveData(false)
    val events = MutableLiveData<BaseEvent>()
    val cacheAds = ArrayList<Any>()
    val filmsResponse = MutableLiveData<FilmsResponseModel>()
    /**
     * The lazy only returns the existing filmsResponse instance, so reading it never creates a
     * second LiveData.
     */
    private val responseLazy = lazy { filmsResponse }
    val filmsList = MutableLiveData<List<FilmsDataItem?>>()
    val firstTabItems = lazy { filmsList }
    val pairState = MutableLiveData<Pair<String, String>>()
    val firstTabTitle = lazy { pairState }

    val secondFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    val secondTabItems = lazy { secondFilmsList }
    val secondPairState = MutableLiveData<Pair<String, String>>()
    val secondTabTitle = lazy { secondPairState }

    val thirdFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    val thirdTabItems = lazy { thirdFilmsList }
    val thirdPairState = MutableLiveData<Pair<String, String>>()
    val thirdTabTitle = lazy { thirdPairState }

    val fourthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    val fourthTabItems = lazy { fourthFilmsList }
    val fourthPairState = MutableLiveData<Pair<String, String>>()
    val fourthTabTitle = lazy { fourthPairState }

    val fifthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    val fifthTabItems = lazy { fifthFilmsList }
    val fifthPairState = MutableLiveData<Pair<String, String>>()
    val fifthTabTitle = lazy { fifthPairState }

    val sixthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    val sixthTabItems = lazy { sixthFilmsList }
    val sixthPairState = MutableLiveData<Pair<String, String>>()
    val sixthTabTitle = lazy { sixthPairState }

    val seventhFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    val seventhTabItems = lazy { seventhFilmsList }
    val seventhPairState = MutableLiveData<Pair<String, String>>()
    val seventhTabTitle = lazy { seventhPairState }

    val eighthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    val eighthTabItems = lazy { eighthFilmsList }
    val eighthPairState = MutableLiveData<Pair<String, String>>()
    val eighthTabTitle = lazy { eighthPairState }

    val ninthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    val ninthTabItems = lazy { ninthFilmsList }
    val ninthPairState = MutableLiveData<Pair<String, String>>()
    val ninthTabTitle = lazy { ninthPairState }

    val tenthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    val tenthTabItems = lazy { tenthFilmsList }
    val tenthPairState = MutableLiveData<Pair<String, String>>()
    val tenthTabTitle = lazy { tenthPairState }

    /**
     * Exposes filmsResponse as read-only LiveData; it is the same object, so values posted to
     * filmsResponse reach these observers.
     */
    fun getFilmsResponse(): LiveData<FilmsResponseModel> = responseLazy.value
}
