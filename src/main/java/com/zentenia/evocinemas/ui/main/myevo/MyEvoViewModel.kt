/*
 * Backs the account menu. onMenuItemClicked maps a menu key to a MutableStateFlow flag set to
 * true, and first stores any URL or title the screen needs in LiveData. Login state and location
 * name are read from sharedRepo once, at construction. Many getters give second names to the same
 * flows and holders, so a read or write through any alias touches the same state.
 */
package com.zentenia.evocinemas.ui.main.myevo

import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MyEvoViewModel(val sharedRepo: SharedRepo, networkRepository: NetworkRepository): NetworkStatusViewModel() {

    val locationName = MutableLiveData("")
    var pageUrl = MutableLiveData("")
    var supportUrl = MutableLiveData("")
    var pageTitle = MutableLiveData("")
    var loggedInState = MutableLiveData(false)
    @JvmField val isLoggedIn = MutableLiveData(false)
    @JvmField val guestServiceToggle = MutableLiveData(false)

    /**
     * A StateFlow drops a value equal to its current one. A flag still true from an earlier click
     * emits nothing new on the next click until something sets it back to false.
     */
    val accountEvent=MutableStateFlow(false)
    val accountEventState = accountEvent.asStateFlow()
    val changeEvent=MutableStateFlow(false)
    val changeEventState = changeEvent.asStateFlow()
    val loginEvent=MutableStateFlow(false)
    val loginEventState = loginEvent.asStateFlow()
    val registerEvent=MutableStateFlow(false)
    val registerEventState = registerEvent.asStateFlow()
    val logoutEvent=MutableStateFlow(false)
    val logoutEventState = logoutEvent.asStateFlow()
    val purchaseEvent=MutableStateFlow(false)
    val purchaseEventState = purchaseEvent.asStateFlow()
    val favouritesEvent=MutableStateFlow(false)
    val favouritesEventState = favouritesEvent.asStateFlow()
    val foodEvent=MutableStateFlow(false)
    val foodEventState = foodEvent.asStateFlow()
    val supportEvent=MutableStateFlow(false)
    val supportEventState = supportEvent.asStateFlow()
    val pageEvent=MutableStateFlow(false)
    val pageEventState = pageEvent.asStateFlow()
    private val guestServiceEvent= MutableStateFlow(false)
    private val guestServiceEventState= guestServiceEvent.asStateFlow()

    // The fragment and its collectors read the same holders under these names.
    val preferences get() = sharedRepo
    val prefs get() = sharedRepo
    /**
     * These are get() getters rather than stored fields, so they return whatever object the var
     * properties hold at the time of the read, including after a reassignment.
     */
    val externalUrl get() = supportUrl
    val webViewUrl get() = pageUrl
    val webViewTitle get() = pageTitle
    /**
     * In each pair below, the first name gives the read-only StateFlow and the second the mutable
     * one. For example, goToProfile is accountEventState and goToProfileState is accountEvent.
     * This holds for every pair from here down to openWebView and openWebViewState.
     */
    val goToProfile get() = accountEventState
    val goToProfileState get() = accountEvent
    val showCinemaDialog get() = changeEventState
    val cinemaDialogLoading get() = changeEvent
    val showSignIn get() = loginEventState
    val signInRedirect get() = loginEvent
    val showLogin get() = registerEventState
    val loginRedirect get() = registerEvent
    val showSignOut get() = logoutEventState
    val signOutRedirect get() = logoutEvent
    val goToPurchase get() = purchaseEventState
    val goToPurchaseState get() = purchaseEvent
    val goToFavourites get() = favouritesEventState
    val goToFavouritesState get() = favouritesEvent
    val goToFood get() = foodEventState
    val goToFoodState get() = foodEvent
    val openUrl get() = supportEventState
    val openUrlState get() = supportEvent
    val openWebView get() = pageEventState
    val openWebViewState get() = pageEvent

    @JvmField val appVersion = MutableLiveData("")

    init{
        // Both values come from sharedRepo under fixed keys, with the second argument passed along
        // with each key.
        this.isLoggedIn.value = sharedRepo.getStoringValue("isUserLoggedIn", false)
        this.locationName.value = sharedRepo.getStoringValue("SelectedLocationName", "please change location")
        // The version shown is a fixed string set here.
        appVersion.value = "1.0.9"
        guestServiceToggle.value = false
        // The favourites entry follows the same login flag the menu binds.
        loggedInState = isLoggedIn
    }

    /**
     * Keys are matched exactly, case included, so "RewardsSupport" differs from "rewardssupport".
     * Any key not listed falls to else and changes nothing. Because MutableLiveData.value may only
     * be set on the main thread, this method has to be called there for the branches that write
     * LiveData.
     */
    fun onMenuItemClicked(menuType:String){
        when(menuType){
            "account" -> {accountEvent.value=true}
            "change" -> {changeEvent.value=true}
            "login" -> {loginEvent.value=true}
            "register" -> {registerEvent.value=true}
            "logout" -> {logoutEvent.value=true}
            "purchase" -> {purchaseEvent.value=true}
            "favourites" -> {favouritesEvent.value=true}
            "foodAndDrinks" -> {foodEvent.value=true}
            "web" -> {
                // The URL is stored before the flag is raised, so a collector that reacts to
                // supportEvent already finds the new URL in supportUrl (externalUrl).
                supportUrl.value = "http://bit.ly/app-website"
                supportEvent.value=true
            }
            "contactus" -> {
                supportUrl.value = "https://www.holding.example/support"
                supportEvent.value=true
            }
            "aboutus" -> {
                // For "aboutus", title and URL are written first and pageEvent last, so a
                // collector of openWebView reads the matching webViewTitle and webViewUrl.
                pageTitle.value = "About Us"
                pageUrl.value = "https://www.holding.example/"
                pageEvent.value=true
            }
            "canceltickets" -> {
                pageTitle.value = "Refund Tickets"
                pageUrl.value = "https://www.showtime.example/wv/refund-tickets"
                pageEvent.value=true
            }
            "termsofuse" -> {
                pageTitle.value = "Terms of Use"
                pageUrl.value = "https://api-prod.theater.example/wv/terms-conditions"
                pageEvent.value=true
            }
            "privacypolicy" -> {
                pageTitle.value = "Privacy Policy"
                pageUrl.value = "https://api-prod.theater.example/wv/privacy-policy"
                pageEvent.value=true
            }
            "RewardsSupport" -> {
                supportUrl.value = "https://thanx.zendesk.com/hc/en-us"
                supportEvent.value=true
            }
            "helpGuestService" -> {
                // guestServiceEvent stays true after the first click. The toggle flips on each
                // click: false, then true, then false. With a null value, ?.not() would leave it
                // null, but it starts as false.
                guestServiceEvent.value=true
                guestServiceToggle.value = guestServiceToggle.value?.not()
            }
            else -> {/*no op*/}
        }
    }

}
