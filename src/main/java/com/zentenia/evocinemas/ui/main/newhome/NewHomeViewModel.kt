/*
 * Holds the home screen's sections, each as an internal MutableLiveData that module code writes,
 * paired with a property exposing the same object as read-only LiveData. Film sections carry lists
 * of FilmsDataItem, and link sections carry a Pair of two strings. featuredFilms holds a whole
 * FilmsResponseModel, and packs holds the home banner pack items. getUpcomingFilms launches
 * fetchFilms with this view model, and the fetcher writes into these holders. Until then,
 * observers of every section see no value.
 */
package com.zentenia.evocinemas.ui.main.newhome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.cinemas.home.fetchFilms
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.repository.model.HomeBannersResponse
import kotlinx.coroutines.launch

/**
 * Here networkRepository is kept as a property, unlike the other view models, and no fetch is
 * started in the constructor. The fetchers in app.cinemas.home fill the sections.
 */
class NewHomeViewModel(val sharedRepo: SharedRepo, val networkRepository: NetworkRepository): NetworkStatusViewModel() {

    /**
     * The by lazy delegate hands back the very same MutableLiveData typed as LiveData. Observers
     * of nowShowingFilmsState therefore see every post to nowShowingFilms, and lazy only defers
     * the first read. The same holds for each State property below.
     */
    internal val nowShowingFilms = MutableLiveData<List<FilmsDataItem>>()
    val nowShowingFilmsState: LiveData<List<FilmsDataItem>> by lazy { nowShowingFilms }
    internal val featuredFilms = MutableLiveData<FilmsResponseModel>()
    val featuredFilmsState: LiveData<FilmsResponseModel> by lazy { featuredFilms }
    /**
     * Each post replaces the whole Pair, so both strings of a link section always arrive together.
     */
    internal val promoLinks = MutableLiveData<Pair<String,String>>()
    val promoLinksState: LiveData<Pair<String,String>> by lazy { promoLinks }
    internal val comingSoonFilms = MutableLiveData<List<FilmsDataItem>>()
    val comingSoonFilmsState: LiveData<List<FilmsDataItem>> by lazy { comingSoonFilms }
    internal val trailerLinks = MutableLiveData<Pair<String,String>>()
    val trailerLinksState: LiveData<Pair<String,String>> by lazy { trailerLinks }
    internal val specialFilms = MutableLiveData<List<FilmsDataItem>>()
    val specialFilmsState: LiveData<List<FilmsDataItem>> by lazy { specialFilms }
    internal val offerLinks = MutableLiveData<Pair<String,String>>()
    val offerLinksState: LiveData<Pair<String,String>> by lazy { offerLinks }
    internal val eventFilms = MutableLiveData<List<FilmsDataItem>>()
    val eventFilmsState: LiveData<List<FilmsDataItem>> by lazy { eventFilms }
    internal val giftLinks = MutableLiveData<Pair<String,String>>()
    val giftLinksState: LiveData<Pair<String,String>> by lazy { giftLinks }
    internal val topFilms = MutableLiveData<List<FilmsDataItem>>()
    val topFilmsState: LiveData<List<FilmsDataItem>> by lazy { topFilms }
    internal val newsLinks= MutableLiveData<Pair<String,String>>()
    val newsLinksState: LiveData<Pair<String,String>> by lazy { newsLinks }
    internal val liveFilms = MutableLiveData<List<FilmsDataItem>>()
    val liveFilmsState: LiveData<List<FilmsDataItem>> by lazy { liveFilms }
    internal val partnerLinks = MutableLiveData<Pair<String,String>>()
    val partnerLinksState: LiveData<Pair<String,String>> by lazy { partnerLinks }
    internal val kidsFilms = MutableLiveData<List<FilmsDataItem>>()
    val kidsFilmsState: LiveData<List<FilmsDataItem>> by lazy { kidsFilms }
    internal val foodLinks = MutableLiveData<Pair<String,String>>()
    val foodLinksState: LiveData<Pair<String,String>> by lazy { foodLinks }
    internal val premiereFilms = MutableLiveData<List<FilmsDataItem>>()
    val premiereFilmsState: LiveData<List<FilmsDataItem>> by lazy { premiereFilms }
    internal val rewardLinks = MutableLiveData<Pair<String,String>>()
    val rewardLinksState: LiveData<Pair<String,String>> by lazy { rewardLinks }
    internal val preSaleFilms = MutableLiveData<List<FilmsDataItem>>()
    val preSaleFilmsState: LiveData<List<FilmsDataItem>> by lazy { preSaleFilms }
    internal val socialLinks = MutableLiveData<Pair<String,String>>()
    val socialLinksState: LiveData<Pair<String,String>> by lazy { socialLinks }
    internal val classicFilms = MutableLiveData<List<FilmsDataItem>>()
    val classicFilmsState: LiveData<List<FilmsDataItem>> by lazy { classicFilms }
    internal val bannerLinks = MutableLiveData<Pair<String,String>>()
    val bannerLinksState: LiveData<Pair<String,String>> by lazy { bannerLinks }
    internal val evxLinks = MutableLiveData<Pair<String,String>>()
    val evxLinksState: LiveData<Pair<String,String>> by lazy { evxLinks }
    /**
     * Packs use the item type nested in HomeBannersResponse, unlike the film sections, which use
     * FilmsDataItem.
     */
    internal val packs = MutableLiveData<List<HomeBannersResponse.HomeBannersData.PacksItem>>()
    val packsState: LiveData<List<HomeBannersResponse.HomeBannersData.PacksItem>> by lazy { packs }

    /** True once the default cinema was changed from the home's picker. */
    val cinemaChanged = MutableLiveData<Boolean>()

    /**
     * Loads the films, then every home section for the cinema (all cinemas for an empty id).
     */
    fun getUpcomingFilms(cinemaId: String) {
        // Inside launch, this is the CoroutineScope, so this@NewHomeViewModel is needed to pass
        // the view model. Each call starts a new coroutine. Two quick calls, for example with ids
        // "1" and "2", run side by side and write the same holders, so whichever write comes last
        // stays in each section. All of them are cancelled when the view model is cleared.
        viewModelScope.launch { fetchFilms(this@NewHomeViewModel, cinemaId) }
    }
}
