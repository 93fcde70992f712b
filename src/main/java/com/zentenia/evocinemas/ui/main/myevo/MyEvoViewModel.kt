package com.zentenia.evocinemas.ui.main.myevo

import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import reflect.u_2
import qe.r_2

class MyEvoViewModel(private val sharedRepo: SharedRepo, networkRepository: NetworkRepository): NetworkStatusViewModel() {

    private val locationName = MutableLiveData("")
    var pageUrl = MutableLiveData("")
    var supportUrl = MutableLiveData("")
    var pageTitle = MutableLiveData("")
    var loggedInState = MutableLiveData(false)
    val isLoggedIn = MutableLiveData(false)
    private val guestServiceToggle = MutableLiveData(false)

    /**
     * Each event holder starts false, and onMenuItemClicked sets it to true. The matching State
     * value is built from it with r_2.
     */
    private val accountEvent=u_2.g(false)
    val accountEventState =r_2(accountEvent)
    private val changeEvent=u_2.g(false)
    val changeEventState = r_2(changeEvent)
    private val loginEvent=u_2.g(false)
    val loginEventState = r_2(loginEvent)
    private val registerEvent=u_2.g(false)
    val registerEventState = r_2(registerEvent)
    private val logoutEvent=u_2.g(false)
    val logoutEventState = r_2(logoutEvent)
    private val purchaseEvent=u_2.g(false)
    val purchaseEventState = r_2(purchaseEvent)
    private val favouritesEvent=u_2.g(false)
    val favouritesEventState = r_2(favouritesEvent)
    private val foodEvent=u_2.g(false)
    val foodEventState = r_2(foodEvent)
    private val supportEvent=u_2.g(false)
    val supportEventState = r_2(supportEvent)
    private val pageEvent=u_2.g(false)
    val pageEventState = r_2(pageEvent)
    private val guestServiceEvent= u_2.g(false)
    private val guestServiceEventState= r_2(guestServiceEvent)


    val appVersion = MutableLiveData("")

    init{
        // Stored values are read only once, here. Later changes in sharedRepo do not reach this
        // instance.
        this.isLoggedIn.j(sharedRepo.getStoringValue("isUserLoggedIn", false))
        this.locationName.j(sharedRepo.getStoringValue("SelectedLocationName", "please change location"))
        appVersion.j("1.0.9")
        guestServiceToggle.j(false)
    }

    /**
     * menuType must match one of these keys exactly, and the match is case-sensitive. Note the
     * mixed casing, as in "RewardsSupport" and "foodAndDrinks". Any other string does nothing.
     */
    fun onMenuItemClicked(menuType:String){
        // Events are only ever set to true here and never reset to false. A repeated click writes
        // true again.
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
                // The URL is assigned before supportEvent is raised. Keep this order so a handler
                // of the event does not pick up the previous URL.
                supportUrl.j("http://bit.ly/app-website")
                supportEvent.value=true
            }
            "contactus" -> {
                supportUrl.j("https://www.holding.example/support")
                supportEvent.value=true
            }
            "aboutus" -> {
                // Title and URL are both assigned before pageEvent is raised, so the page opens
                // with a matching pair.
                pageTitle.j("About Us")
                pageUrl.j("https://www.holding.example/")
                pageEvent.value=true
            }
            "canceltickets" -> {
                pageTitle.j("Refund Tickets")
                pageUrl.j("https://www.showtime.example/wv/refund-tickets")
                pageEvent.value=true
            }
            "termsofuse" -> {
                pageTitle.j("Terms of Use")
                pageUrl.j("https://api-prod.theater.example/wv/terms-conditions")
                pageEvent.value=true
            }
            "privacypolicy" -> {
                pageTitle.j("Privacy Policy")
                pageUrl.j("https://api-prod.theater.example/wv/privacy-policy")
                pageEvent.value=true
            }
            "RewardsSupport" -> {
                supportUrl.j("https://thanx.zendesk.com/hc/en-us")
                supportEvent.value=true
            }
            "helpGuestService" -> {
                guestServiceEvent.value=true
                // This flips the toggle on each click, so false becomes true and then false again.
                // If the value is ever null, ?.not() passes null on.
                guestServiceToggle.j(guestServiceToggle.value?.not())
            }
            else -> {/*no op*/}
        }
    }

}
