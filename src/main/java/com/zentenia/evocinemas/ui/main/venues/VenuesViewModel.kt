/*
 * Holds the venue search screen's state: the typed search text, seven on/off feature filters and
 * two lists of search results. The filters start false and change only through toggleFilter, which
 * a view calls with a string key. The result lists are read through lazy aliases that return the
 * same LiveData objects.
 */
package com.zentenia.evocinemas.ui.main.venues

import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.AutoSearchResponseModel
import com.zentenia.evocinemas.repository.model.SearchByZipCodeResponseModel

class VenuesViewModel (val sharedRepo: SharedRepo,val networkRepository: NetworkRepository): NetworkStatusViewModel() {
    @JvmField
    val searchText = MutableLiveData("")
    @JvmField
    val evxFilter = MutableLiveData(false)
    @JvmField
    val sdxFilter = MutableLiveData(false)
    @JvmField
    val axisFilter = MutableLiveData(false)
    @JvmField
    val imaxFilter = MutableLiveData(false)
    @JvmField
    val lanesFilter = MutableLiveData(false)
    @JvmField
    val gamesFilter = MutableLiveData(false)
    @JvmField
    val inTheatreFilter = MutableLiveData(false)

    val zipCodeResults = MutableLiveData<List<SearchByZipCodeResponseModel.Data>>()
    /**
     * Returns the very same LiveData instance as zipCodeResults, so observers of either one see
     * the same updates.
     */
    val zipCodeResultsFlow by lazy {
        zipCodeResults
    }
    val autoSearchResults = MutableLiveData<List<AutoSearchResponseModel.Data>>()
    val autoSearchResultsFlow by lazy {
        autoSearchResults
    }


    /**
     * Flips the filter that matches key, and a null value counts as false, so it becomes true.
     * Keys must match exactly, so "IMAX" or "3d" change nothing.
     */
    fun toggleFilter(key: String) {
        when(key){
            "evx" -> evxFilter.value = !(evxFilter.value == true)
            "sdx" -> sdxFilter.value = !(sdxFilter.value == true)
            "axis" -> axisFilter.value = !(axisFilter.value == true)
            "imax" -> imaxFilter.value = !(imaxFilter.value == true)
            "games" -> gamesFilter.value = !(gamesFilter.value == true)
            "lanes" -> lanesFilter.value = !(lanesFilter.value == true)
            "in_theatre" -> inTheatreFilter.value = !(inTheatreFilter.value == true)
        }


    }
}
