package com.zentenia.evocinemas.ui.main.movies.nowshowing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.google.gson.Gson

/**
 * Unlike ComingSoonViewModel, this class starts no request when it is constructed.
 */
class NowShowingViewModel(private val sharedRepo: SharedRepo,networkRepository: NetworkRepository): NetworkStatusViewModel() {

    private val nowShowingFilms = MutableLiveData<List<FilmsDataItem>>()
    private val upcomingFilms = MutableLiveData<List<FilmsDataItem>>()
    private val featuredFilms = MutableLiveData<FilmsResponseModel>()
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
    @JvmField val currentKey = MutableLiveData<String>()
    @JvmField val screenType = currentKey

    /**
     * Lists the stored films of the pack named by key, in the pack's order: the now-showing pack
     * for "nowshowing", otherwise the home page pack with that urlSafeName.
     */
    fun loadFilms(key: String) {
        currentKey.value = key
        featuredFilms.value = Gson().fromJson(sharedRepo.getStoringValue("films", ""), FilmsResponseModel::class.java)
        val stored = sharedRepo.getStoringValue(if (key == "nowshowing") "nowshowinglist" else "homePackList", "")
        val first = Gson().fromJson(stored, FilmsPackResponseModel::class.java)?.data?.firstOrNull()
        val pack = if (key == "nowshowing") first else first?.packs_packs_results?.firstOrNull { it.urlSafeName.equals(key, true) }
        val ids = pack?.packs_films_results?.map { it.filmid } ?: emptyList()
        val films = featuredFilms.value?.data?.filterNotNull()?.filter { it.id in ids }?.sortedBy { ids.indexOf(it.id) } ?: emptyList()
        if (key == "nowshowing") nowShowingFilms.value = films else upcomingFilms.value = films
    }
}
