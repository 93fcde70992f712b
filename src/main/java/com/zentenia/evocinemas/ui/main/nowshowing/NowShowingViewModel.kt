package com.zentenia.evocinemas.ui.main.nowshowing

import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.FilmsDataItem

class NowShowingViewModel(sharedRepo: SharedRepo) : NetworkStatusViewModel() {

    val selectedFilm = MutableLiveData<FilmsDataItem?>()
    /**
     * Both flags start false so the observers attached in onCreate ignore their first delivery.
     */
    val trailerClicked = MutableLiveData<Boolean>(false)
    val trailerUrl = MutableLiveData<String?>("")
    val bookNowClicked = MutableLiveData<Boolean>(false)

    // The film and its trailer's video id under the names the trailer and Book now handlers read.
    @JvmField val selectedMovie = selectedFilm
    @JvmField val trailerId = com.zentenia.evocinemas.utils.TrailerVideoId(trailerUrl)

    // The detail layout's clicks.
    fun navigate(action: String?) = onAction(action)

    // Any action other than "back" or "booknow" is treated as a trailer click
    fun onAction(action: String?) {
        // A null action also lands in the trailer branch.
        when (action) {
            "back" -> {
                // The activity finishes when connected turns true.
                connected.value = true
            }
            "booknow" -> {
                bookNowClicked.value = true
            }
            else -> {
                trailerClicked.value = true
            }
        }
    }

}
