/*
 * Holds favourites-screen state with no methods of its own: an event LiveData of any type, an
 * isFavourite flag that starts true, an insertion-ordered map, and both repositories exposed as
 * public properties.
 */
package com.zentenia.evocinemas.ui.main.profile.favourites

import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo

class FavouriteViewModel(
    val sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository,
) : NetworkStatusViewModel() {

    val event = MutableLiveData<Any>()

    /** ------------------------------------------------------------------------------------
     *                                 LiveData Holders
     * -------------------------------------------------------------------------------------
     */

    @JvmField val isFavourite = MutableLiveData(true)

    private val favouriteCache = LinkedHashMap<Any, Any>()

}
