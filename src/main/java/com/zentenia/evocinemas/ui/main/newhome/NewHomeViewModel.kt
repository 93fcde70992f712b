package com.zentenia.evocinemas.ui.main.newhome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.repository.model.HomeBannersResponse

/**
 * Here networkRepository is kept as a property, unlike the other view models, and no fetch is
 * started in the constructor.
 */
class NewHomeViewModel(private val sharedRepo: SharedRepo, private val networkRepository: NetworkRepository): NetworkStatusViewModel() {

    /**
     * Each home section pairs a private MutableLiveData with a read-only LiveData view. The lazy
     * delegate returns that same instance, so the view always shows the latest value.
     */
    private val nowShowingFilms = MutableLiveData<List<FilmsDataItem>>()
    val nowShowingFilmsState: LiveData<List<FilmsDataItem>> by lazy { nowShowingFilms }
    private val featuredFilms = MutableLiveData<FilmsResponseModel>()
    val featuredFilmsState: LiveData<FilmsResponseModel> by lazy { featuredFilms }
    /**
     * The link sections hold a Pair<String,String> and are created without an initial value.
     * Observers get no callback and value stays null until something is posted.
     */
    private val promoLinks = MutableLiveData<Pair<String,String>>()
    val promoLinksState: LiveData<Pair<String,String>> by lazy { promoLinks }
    private val comingSoonFilms = MutableLiveData<List<FilmsDataItem>>()
    val comingSoonFilmsState: LiveData<List<FilmsDataItem>> by lazy { comingSoonFilms }
    private val trailerLinks = MutableLiveData<Pair<String,String>>()
    val trailerLinksState: LiveData<Pair<String,String>> by lazy { trailerLinks }
    private val specialFilms = MutableLiveData<List<FilmsDataItem>>()
    val specialFilmsState: LiveData<List<FilmsDataItem>> by lazy { specialFilms }
    private val offerLinks = MutableLiveData<Pair<String,String>>()
    val offerLinksState: LiveData<Pair<String,String>> by lazy { offerLinks }
    private val eventFilms = MutableLiveData<List<FilmsDataItem>>()
    val eventFilmsState: LiveData<List<FilmsDataItem>> by lazy { eventFilms }
    private val giftLinks = MutableLiveData<Pair<String,String>>()
    val giftLinksState: LiveData<Pair<String,String>> by lazy { giftLinks }
    private val topFilms = MutableLiveData<List<FilmsDataItem>>()
    val topFilmsState: LiveData<List<FilmsDataItem>> by lazy { topFilms }
    private val newsLinks= MutableLiveData<Pair<String,String>>()
    val newsLinksState: LiveData<Pair<String,String>> by lazy { newsLinks }
    private val liveFilms = MutableLiveData<List<FilmsDataItem>>()
    val liveFilmsState: LiveData<List<FilmsDataItem>> by lazy { liveFilms }
    private val partnerLinks = MutableLiveData<Pair<String,String>>()
    val partnerLinksState: LiveData<Pair<String,String>> by lazy { partnerLinks }
    private val kidsFilms = MutableLiveData<List<FilmsDataItem>>()
    val kidsFilmsState: LiveData<List<FilmsDataItem>> by lazy { kidsFilms }
    private val foodLinks = MutableLiveData<Pair<String,String>>()
    val foodLinksState: LiveData<Pair<String,String>> by lazy { foodLinks }
    private val premiereFilms = MutableLiveData<List<FilmsDataItem>>()
    val premiereFilmsState: LiveData<List<FilmsDataItem>> by lazy { premiereFilms }
    private val rewardLinks = MutableLiveData<Pair<String,String>>()
    val rewardLinksState: LiveData<Pair<String,String>> by lazy { rewardLinks }
    private val preSaleFilms = MutableLiveData<List<FilmsDataItem>>()
    val preSaleFilmsState: LiveData<List<FilmsDataItem>> by lazy { preSaleFilms }
    private val socialLinks = MutableLiveData<Pair<String,String>>()
    val socialLinksState: LiveData<Pair<String,String>> by lazy { socialLinks }
    private val classicFilms = MutableLiveData<List<FilmsDataItem>>()
    val classicFilmsState: LiveData<List<FilmsDataItem>> by lazy { classicFilms }
    private val bannerLinks = MutableLiveData<Pair<String,String>>()
    val bannerLinksState: LiveData<Pair<String,String>> by lazy { bannerLinks }
    /**
     * packs holds the nested PacksItem type from HomeBannersResponse, not FilmsDataItem like the
     * film sections.
     */
    private val packs = MutableLiveData<List<HomeBannersResponse.HomeBannersData.PacksItem>>()
    val packsState: LiveData<List<HomeBannersResponse.HomeBannersData.PacksItem>> by lazy { packs }
}
