/*
 * Holds the home screen's tab state as five Boolean LiveData flags; every change made through
 * selectTab leaves exactly one of them true. A separate set of visibility flags is written by
 * setTabVisibility. The init block fetches popup content once, and only while the stored
 * isUserLoggedIn flag is false. The result is published through popUpResponse, which HomeActivity
 * observes via popUpResponseLazy. HomeActivity observes the tab flags to switch pages and reads
 * isUserLoggedInState in onResume.
 */
package com.zentenia.evocinemas.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.elevate.PopUpResponseModel
import kotlinx.coroutines.launch
import app.network.Result
import app.common.AppState

class HomeActivityViewModel(
    sharedRepo: SharedRepo,
    private val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {
    /**
     * Starts with home selected and the other four flags false, matching page 0.
     */
    val homeTabSelected = MutableLiveData(true)
    val bookingsTabSelected = MutableLiveData(false)
    val offersTabSelected = MutableLiveData(false)
    val profileTabSelected = MutableLiveData(false)
    val moreTabSelected = MutableLiveData(false)
    @JvmField val homeVisible = MutableLiveData(true)
    @JvmField val bookingsVisible = MutableLiveData(false)
    @JvmField val offersVisible = MutableLiveData(false)
    /**
     * In the code shown, only the fourth argument of setTabVisibility writes this flag;
     * HomeActivity.onResume compares it with the stored login flag.
     */
    @JvmField val isUserLoggedInState = MutableLiveData(false)
    @JvmField val moreVisible = MutableLiveData(false)
    val popUpResponse = MutableLiveData<PopUpResponseModel>()
    /**
     * Typed as LiveData so callers going through it cannot set the value.
     */
    val popUpResponseLazy = lazy<LiveData<PopUpResponseModel>> { popUpResponse }

    init {
        // Checked once, at construction; logging in later does not start or stop the fetch.
        if (!sharedRepo.getStoringValue("isUserLoggedIn", false))
            viewModelScope.launch {
                // Collected in viewModelScope, so collection ends when the view model is cleared;
                // each qualifying Success replaces the popup value.
                networkRepository.getPopupContent().collect { result ->
                    if (result is Result.Success<*>) {
                        // A Success carrying any other type throws ClassCastException at this
                        // cast.
                        val popUp = result.data as PopUpResponseModel
                        if (popUp.data != null) {
                            // Only a response whose first entry is of type "popup" is shown
                            if (!popUp.data.isNullOrEmpty() && popUp.data!!.first().type.equals("popup")) {
                                popUpResponse.value = popUp
                            }
                        }
                    } else if (result is Result.Error) {
                    } else if (result is Result.Failure) {
                    }
                }
            }

    }

    fun selectTab(
        currentItemSelected: Boolean,
        bookingsTabSelected: Boolean,
        offersTabSelected: Boolean,
        profileTabSelected: Boolean,
        moreTabSelected: Boolean
    ) {
        // Branches are tried in parameter order, so the first true argument wins: selectTab(false,
        // true, true, false, false) selects bookings only, and all false changes nothing.
        when {
            currentItemSelected -> {
                // An already-selected tab is skipped, so its observers get no repeated true
                // emission.
                if (this.homeTabSelected.value != true) {
                    this.homeTabSelected.value = true
                    this.bookingsTabSelected.value = false
                    this.offersTabSelected.value = false
                    this.profileTabSelected.value = false
                    this.moreTabSelected.value = false
                }
            }
            bookingsTabSelected -> {
                if (this.bookingsTabSelected.value != true) {
                    this.homeTabSelected.value = false
                    this.bookingsTabSelected.value = true
                    this.offersTabSelected.value = false
                    this.profileTabSelected.value = false
                    this.moreTabSelected.value = false
                }
            }
            offersTabSelected -> {
                if (this.offersTabSelected.value != true) {
                    this.homeTabSelected.value = false
                    this.bookingsTabSelected.value = false
                    this.offersTabSelected.value = true
                    this.profileTabSelected.value = false
                    this.moreTabSelected.value = false
                }
            }
            profileTabSelected -> {
                if (this.profileTabSelected.value != true) {
                    this.homeTabSelected.value = false
                    this.bookingsTabSelected.value = false
                    this.offersTabSelected.value = false
                    this.profileTabSelected.value = true
                    this.moreTabSelected.value = false
                    // Only the profile branch marks a login as pending in AppState, and only when
                    // profile was not already selected.
                    AppState.loginPending = true
                }
            }
            moreTabSelected -> {
                if (this.moreTabSelected.value != true) {
                    this.homeTabSelected.value = false
                    this.bookingsTabSelected.value = false
                    this.offersTabSelected.value = false
                    this.profileTabSelected.value = false
                    this.moreTabSelected.value = true
                }
            }
        }
    }

    fun setTabVisibility(
        currentItemSelected: Boolean,
        bookingsTabSelected: Boolean,
        offersTabSelected: Boolean,
        profileTabSelected: Boolean,
        moreTabSelected: Boolean
    ) {
        // Unlike selectTab, each flag is copied as given, so any number of them can be true at
        // once.
        this.homeVisible.value = currentItemSelected
        this.bookingsVisible.value = bookingsTabSelected
        this.offersVisible.value = offersTabSelected
        this.isUserLoggedInState.value = profileTabSelected
        this.moreVisible.value = moreTabSelected
    }

}
