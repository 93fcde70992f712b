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
class MoviesViewModel(@JvmField val sharedRepo: SharedRepo, networkRepository: NetworkRepository) :
    NetworkStatusViewModel() {

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order keys were added.
     */
    @JvmField val tabTitles = LinkedHashMap<String, Pair<String, String>>()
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
    @JvmField val firstTabItems = lazy { filmsList }
    val pairState = MutableLiveData<Pair<String, String>>()
    @JvmField val firstTabTitle = lazy { pairState }

    val secondFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    @JvmField val secondTabItems = lazy { secondFilmsList }
    val secondPairState = MutableLiveData<Pair<String, String>>()
    @JvmField val secondTabTitle = lazy { secondPairState }

    val thirdFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    @JvmField val thirdTabItems = lazy { thirdFilmsList }
    val thirdPairState = MutableLiveData<Pair<String, String>>()
    @JvmField val thirdTabTitle = lazy { thirdPairState }

    val fourthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    @JvmField val fourthTabItems = lazy { fourthFilmsList }
    val fourthPairState = MutableLiveData<Pair<String, String>>()
    @JvmField val fourthTabTitle = lazy { fourthPairState }

    val fifthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    @JvmField val fifthTabItems = lazy { fifthFilmsList }
    val fifthPairState = MutableLiveData<Pair<String, String>>()
    @JvmField val fifthTabTitle = lazy { fifthPairState }

    val sixthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    @JvmField val sixthTabItems = lazy { sixthFilmsList }
    val sixthPairState = MutableLiveData<Pair<String, String>>()
    @JvmField val sixthTabTitle = lazy { sixthPairState }

    val seventhFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    @JvmField val seventhTabItems = lazy { seventhFilmsList }
    val seventhPairState = MutableLiveData<Pair<String, String>>()
    @JvmField val seventhTabTitle = lazy { seventhPairState }

    val eighthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    @JvmField val eighthTabItems = lazy { eighthFilmsList }
    val eighthPairState = MutableLiveData<Pair<String, String>>()
    @JvmField val eighthTabTitle = lazy { eighthPairState }

    val ninthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    @JvmField val ninthTabItems = lazy { ninthFilmsList }
    val ninthPairState = MutableLiveData<Pair<String, String>>()
    @JvmField val ninthTabTitle = lazy { ninthPairState }

    val tenthFilmsList = MutableLiveData<List<FilmsDataItem?>>()
    @JvmField val tenthTabItems = lazy { tenthFilmsList }
    val tenthPairState = MutableLiveData<Pair<String, String>>()
    @JvmField val tenthTabTitle = lazy { tenthPairState }

    /**
     * Exposes filmsResponse as read-only LiveData; it is the same object, so values posted to
     * filmsResponse reach these observers.
     */
    fun getFilmsResponse(): LiveData<FilmsResponseModel> = responseLazy.value
}
