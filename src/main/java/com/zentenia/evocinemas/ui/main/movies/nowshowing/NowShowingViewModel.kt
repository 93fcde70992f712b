package com.zentenia.evocinemas.ui.main.movies.nowshowing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import wb.callFilmsAPI

/**
 * Unlike ComingSoonViewModel, this class starts no request when it is constructed.
 */
class NowShowingViewModel(val sharedRepo: SharedRepo,networkRepository: NetworkRepository): NetworkStatusViewModel() {

    internal val nowShowingFilms = MutableLiveData<List<FilmsDataItem>>()
    internal val upcomingFilms = MutableLiveData<List<FilmsDataItem>>()
    internal val featuredFilms = MutableLiveData<FilmsResponseModel>()
    /**
     * Each State property is the private holder above under the read-only LiveData type.
     */
    val nowShowingFilmsState: LiveData<List<FilmsDataItem>> by lazy { nowShowingFilms }
    val upcomingFilmsState: LiveData<List<FilmsDataItem>> by lazy { upcomingFilms }
    val featuredFilmsState: LiveData<FilmsResponseModel> by lazy { featuredFilms }
    /**
     * searchQuery starts as an empty string rather than null, so the first value observers see is
     * "".
     */
    var searchQuery : MutableLiveData<String> = MutableLiveData("")
    // The pack key under the names the dispatchers and the list read.
    @JvmField val currentKey = searchQuery
    @JvmField val screenType = searchQuery

    /**
     * Lists the stored films of the pack named by key, in the pack's order: the now-showing pack
     * for "nowshowing", otherwise the home page pack with that urlSafeName (wb.callFilmsAPI).
     */
    fun loadFilms(key: String) {
        searchQuery.value = key
        callFilmsAPI(this)
    }
}
