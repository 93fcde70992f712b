/*
 * Holds the trailer URL and two flags that the coming-soon screen observes to close itself or to
 * return the trailer.
 */
package com.zentenia.evocinemas.ui.main.comingsoon

import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.SharedRepo

class ComingSoonViewModel(
    sharedRepo: SharedRepo,
) : NetworkStatusViewModel() {

    val trailerRequested     = MutableLiveData(false)
    val trailerUrl  = MutableLiveData<String>("")

    // The trailer's video id under the name the trailer handler reads.
    @JvmField val videoId = com.zentenia.evocinemas.utils.TrailerVideoId(trailerUrl)
    fun onAction(action: String){
        when(action){
            "back" ->{
                connected.value = true
            }
            else ->{
                // Every action other than "back", including unknown strings, requests the trailer.
                trailerRequested.value = true
            }
        }
    }


}
