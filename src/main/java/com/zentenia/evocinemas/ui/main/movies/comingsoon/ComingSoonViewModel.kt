/*
 * Holds the coming-soon film list and the whole films response as MutableLiveData that code in
 * this module writes (internal), and gives other code the same objects typed as read-only
 * LiveData. Building the view model starts callFilmsAPI at once.
 */
package com.zentenia.evocinemas.ui.main.movies.comingsoon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.movies.comingsoon.callFilmsAPI
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import kotlinx.coroutines.launch

class ComingSoonViewModel(val sharedRepo: SharedRepo,networkRepository: NetworkRepository): NetworkStatusViewModel() {

    internal val comingSoonFilms = MutableLiveData<List<FilmsDataItem>>()
    val comingSoonFilmsState: LiveData<List<FilmsDataItem>> by lazy { comingSoonFilms }
    internal val comingSoonResponse = MutableLiveData<FilmsResponseModel>()
    val comingSoonResponseState: LiveData<FilmsResponseModel> by lazy { comingSoonResponse }

    init{
        // viewModelScope is cancelled when the view model is cleared, so a call still running then
        // is cancelled with it.
        viewModelScope.launch {
            callFilmsAPI()
        }
    }


}
