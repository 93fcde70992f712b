/*
 * Holds the state of a movies screen laid out as up to ten tabs, each with a LiveData list of
 * FilmsDataItem and a LiveData pair of strings, plus the whole films response. Each of these
 * LiveData objects is also wrapped in a Lazy that only returns the same object, and the tab fields
 * hand out those wrappers, so a reader must call value on them. Nothing here fills any field; the
 * LiveData, the title map, events and cacheAds are all written from outside the class.
 */
package com.zentenia.evocinemas.ui.main.movies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import movies.BaseEvent

class MoviesViewModel(@JvmField val sharedRepo: SharedRepo, networkRepository: NetworkRepository) :
    NetworkStatusViewModel() {

    /**
     * Insertion-ordered map, so tabs come back in the order they were added; tabTitles and
     * listOfTabs both expose this same map, so a write through either shows in both.
     */
    private val pairsByKey = LinkedHashMap<String, Pair<String, String>>()
    val isLoading = MutableLiveData(false)
    val filmsResponse = MutableLiveData<FilmsResponseModel>()
    /**
     * Computes nothing: the first read of value returns filmsResponse itself, which
     * getFilmsResponse then hands out as read-only LiveData.
     */
    private val responseLazy = lazy { filmsResponse }
    val filmsList = MutableLiveData<List<FilmsDataItem>>()
    private val filmsListLazy = lazy { filmsList }
    val pairState = MutableLiveData<Pair<String, String>>()
    private val pairLazy = lazy { pairState }

    /**
     * The second to tenth tabs repeat the first tab's pattern of a list, a pair and a Lazy for
     * each.
     */
    val secondFilmsList = MutableLiveData<List<FilmsDataItem>>()
    private val secondListLazy = lazy { secondFilmsList }
    val secondPairState = MutableLiveData<Pair<String, String>>()
    private val secondPairLazy = lazy { secondPairState }

    val thirdFilmsList = MutableLiveData<List<FilmsDataItem>>()
    private val thirdListLazy = lazy { thirdFilmsList }
    val thirdPairState = MutableLiveData<Pair<String, String>>()
    private val thirdPairLazy = lazy { thirdPairState }

    val fourthFilmsList = MutableLiveData<List<FilmsDataItem>>()
    private val fourthListLazy = lazy { fourthFilmsList }
    val fourthPairState = MutableLiveData<Pair<String, String>>()
    private val fourthPairLazy = lazy { fourthPairState }

    val fifthFilmsList = MutableLiveData<List<FilmsDataItem>>()
    private val fifthListLazy = lazy { fifthFilmsList }
    val fifthPairState = MutableLiveData<Pair<String, String>>()
    private val fifthPairLazy = lazy { fifthPairState }

    val sixthFilmsList = MutableLiveData<List<FilmsDataItem>>()
    private val sixthListLazy = lazy { sixthFilmsList }
    val sixthPairState = MutableLiveData<Pair<String, String>>()
    private val sixthPairLazy = lazy { sixthPairState }

    val seventhFilmsList = MutableLiveData<List<FilmsDataItem>>()
    private val seventhListLazy = lazy { seventhFilmsList }
    val seventhPairState = MutableLiveData<Pair<String, String>>()
    private val seventhPairLazy = lazy { seventhPairState }

    val eighthFilmsList = MutableLiveData<List<FilmsDataItem>>()
    private val eighthListLazy = lazy { eighthFilmsList }
    val eighthPairState = MutableLiveData<Pair<String, String>>()
    private val eighthPairLazy = lazy { eighthPairState }

    val ninthFilmsList = MutableLiveData<List<FilmsDataItem>>()
    private val ninthListLazy = lazy { ninthFilmsList }
    val ninthPairState = MutableLiveData<Pair<String, String>>()
    private val ninthPairLazy = lazy { ninthPairState }

    val tenthFilmsList = MutableLiveData<List<FilmsDataItem>>()
    private val tenthListLazy = lazy { tenthFilmsList }
    val tenthPairState = MutableLiveData<Pair<String, String>>()
    private val tenthPairLazy = lazy { tenthPairState }

    fun getFilmsResponse(): LiveData<FilmsResponseModel> = responseLazy.value

    // The tabs' titles, lists and titles as the tab builder reads them; the stored values; the
    // screen's events; cached ads.
    @JvmField val tabTitles = pairsByKey
    val listOfTabs get() = pairsByKey
    /**
     * A Lazy, not LiveData: firstTabItems.value is filmsList, and each tab field below pairs the
     * same way with its own list or pair.
     */
    @JvmField val firstTabItems = filmsListLazy
    @JvmField val firstTabTitle = pairLazy
    @JvmField val secondTabItems = secondListLazy
    @JvmField val secondTabTitle = secondPairLazy
    @JvmField val thirdTabItems = thirdListLazy
    @JvmField val thirdTabTitle = thirdPairLazy
    @JvmField val fourthTabItems = fourthListLazy
    @JvmField val fourthTabTitle = fourthPairLazy
    @JvmField val fifthTabItems = fifthListLazy
    @JvmField val fifthTabTitle = fifthPairLazy
    @JvmField val sixthTabItems = sixthListLazy
    @JvmField val sixthTabTitle = sixthPairLazy
    @JvmField val seventhTabItems = seventhListLazy
    @JvmField val seventhTabTitle = seventhPairLazy
    @JvmField val eighthTabItems = eighthListLazy
    @JvmField val eighthTabTitle = eighthPairLazy
    @JvmField val ninthTabItems = ninthListLazy
    @JvmField val ninthTabTitle = ninthPairLazy
    @JvmField val tenthTabItems = tenthListLazy
    @JvmField val tenthTabTitle = tenthPairLazy
    val storage get() = sharedRepo
    /**
     * showLoader and loadingState both lead to the inherited loading LiveData that the base class
     * owns.
     */
    val showLoader get() = loading
    @JvmField val loadingState = loading
    val events = MutableLiveData<BaseEvent>()
    /**
     * Holds elements of any type, so readers must cast what they take out.
     */
    val cacheAds = ArrayList<Any>()
}
