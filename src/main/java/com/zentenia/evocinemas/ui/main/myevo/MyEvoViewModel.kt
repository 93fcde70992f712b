package com.zentenia.evocinemas.ui.main.myevo

import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MyEvoViewModel(val sharedRepo: SharedRepo, networkRepository: NetworkRepository): NetworkStatusViewModel() {

    val locationName = MutableLiveData("")
    var webViewUrl = MutableLiveData("")
    var externalUrl = MutableLiveData("")
    var webViewTitle = MutableLiveData("")
    var loggedInState = MutableLiveData(false)
    @JvmField val isLoggedIn = MutableLiveData(false)
    @JvmField val guestServiceToggle = MutableLiveData(false)

    /**
     * Each event holder starts false, and onMenuItemClicked sets it to true. The matching read-only
     * flow is built from it with asStateFlow.
     */
    val goToProfileState = MutableStateFlow(false)
    val goToProfile = goToProfileState.asStateFlow()
    val cinemaDialogLoading = MutableStateFlow(false)
    val showCinemaDialog = cinemaDialogLoading.asStateFlow()
    val signInRedirect = MutableStateFlow(false)
    val showSignIn = signInRedirect.asStateFlow()
    val loginRedirect = MutableStateFlow(false)
    val showLogin = loginRedirect.asStateFlow()
    val signOutRedirect = MutableStateFlow(false)
    val showSignOut = signOutRedirect.asStateFlow()
    val goToPurchaseState = MutableStateFlow(false)
    val goToPurchase = goToPurchaseState.asStateFlow()
    val goToFavouritesState = MutableStateFlow(false)
    val goToFavourites = goToFavouritesState.asStateFlow()
    val goToFoodState = MutableStateFlow(false)
    val goToFood = goToFoodState.asStateFlow()
    val openUrlState = MutableStateFlow(false)
    val openUrl = openUrlState.asStateFlow()
    val openWebViewState = MutableStateFlow(false)
    val openWebView = openWebViewState.asStateFlow()
    private val guestServiceEvent = MutableStateFlow(false)
    private val guestServiceEventState = guestServiceEvent.asStateFlow()


    @JvmField val appVersion = MutableLiveData("")

    init{
        // Stored values are read only once, here. Later changes in sharedRepo do not reach this
        // instance.
        this.isLoggedIn.value = sharedRepo.getStoringValue("isUserLoggedIn", false)
        this.locationName.value = sharedRepo.getStoringValue("SelectedLocationName", "please change location")
        appVersion.value = "1.0.9"
        guestServiceToggle.value = false
    }

    /**
     * menuType must match one of these keys exactly, and the match is case-sensitive. Note the
     * mixed casing, as in "RewardsSupport" and "foodAndDrinks". Any other string does nothing.
     */
    fun onMenuItemClicked(menuType:String){
        // Events are set to true here; the fragment's collectors reset them to false once handled.
        when(menuType){
            "account" -> {goToProfileState.value=true}
            "change" -> {cinemaDialogLoading.value=true}
            "login" -> {signInRedirect.value=true}
            "register" -> {loginRedirect.value=true}
            "logout" -> {signOutRedirect.value=true}
            "purchase" -> {goToPurchaseState.value=true}
            "favourites" -> {goToFavouritesState.value=true}
            "foodAndDrinks" -> {goToFoodState.value=true}
            "web" -> {
                // The URL is assigned before openUrlState is raised. Keep this order so a handler
                // of the event does not pick up the previous URL.
                externalUrl.value = "http://bit.ly/app-website"
                openUrlState.value=true
            }
            "contactus" -> {
                externalUrl.value = "https://www.holding.example/support"
                openUrlState.value=true
            }
            "aboutus" -> {
                // Title and URL are both assigned before openWebViewState is raised, so the page opens
                // with a matching pair.
                webViewTitle.value = "About Us"
                webViewUrl.value = "https://www.holding.example/"
                openWebViewState.value=true
            }
            "canceltickets" -> {
                webViewTitle.value = "Refund Tickets"
                webViewUrl.value = "https://www.showtime.example/wv/refund-tickets"
                openWebViewState.value=true
            }
            "termsofuse" -> {
                webViewTitle.value = "Terms of Use"
                webViewUrl.value = "https://api-prod.theater.example/wv/terms-conditions"
                openWebViewState.value=true
            }
            "privacypolicy" -> {
                webViewTitle.value = "Privacy Policy"
                webViewUrl.value = "https://api-prod.theater.example/wv/privacy-policy"
                openWebViewState.value=true
            }
            "RewardsSupport" -> {
                externalUrl.value = "https://thanx.zendesk.com/hc/en-us"
                openUrlState.value=true
            }
            "helpGuestService" -> {
                guestServiceEvent.value=true
                // This flips the toggle on each click, so false becomes true and then false again.
                // If the value is ever null, ?.not() passes null on.
                guestServiceToggle.value = guestServiceToggle.value?.not()
            }
            else -> {/*no op*/}
        }
    }

}
