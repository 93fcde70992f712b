/*
 * Hosts the main screen: a ViewPager with swiping turned off, whose page changes only through
 * selectPage, and whose tabs follow the five selection flags in HomeActivityViewModel. onCreate
 * reads launch extras, binds the view model, and attaches observers to the popup and tab LiveData.
 * After a booking confirmation it may also ask for an in-app review. selectPage records the shown
 * page in AppState.currentPage, which onResume reads to issue the matching selectTab call again.
 * Leaving the screen takes a second back press within one second.
 */
package com.zentenia.evocinemas.ui.main

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity
import app.cinemas.home.isTablet
import app.coroutine.HomeObserver
import app.callbacks.EventDispatcher
import app.coroutine.InjectableActivity
import app.coroutine.MainPagerAdapter
import app.coroutine.homeActivityTransitionCoroutine4
import app.databinding.HomeActivityBinding
import app.ui.dialogs.DialogHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.AppState

class HomeActivity : InjectableActivity<HomeActivityBinding>() {
    val viewModel by viewModels<HomeActivityViewModel>()
    val binding: HomeActivityBinding get() = dataBinding
    private lateinit var homePagerAdapter: MainPagerAdapter
    /**
     * Set by the first back press and cleared one second later; while it is set, the next back
     * press leaves the screen.
     */
    private var exitPressed = false
    /**
     * True only when the intent carries isFromBookingConfirmation set to true; it gates the in-app
     * review request at the end of onCreate.
     */
    private var isFromBookingConfirmation = false
    override fun getLayoutId(): Int = R.layout.activity_home
    /**
     * Only the exact string "Available" hides internetDialog; every other status, including a
     * differently cased one, shows it.
     */
    override fun showNetworkStatus(string: String) {
        when {
            string == "Available" -> {
                internetDialog.hide()
            }

            else -> {
                internetDialog.show()
            }
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

    fun isTablet(): Boolean = isTablet(this)

    fun selectPage(page: Int) {
        // With smoothScroll false it jumps straight to the page with no animation.
        binding.viewPager.setCurrentItem(page, false)
        // Keeps up to two pages on each side alive, so from page 1 pages 0 to 3 stay created.
        binding.viewPager.offscreenPageLimit = 2
        // Saved so onResume can restore the tab flag that matches this page.
        AppState.currentPage = page
    }

    override fun onBackPressed() {
        if (exitPressed) super.onBackPressed()
        else {
            exitPressed = true
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()
            // Runs in lifecycleScope, so the reset is cancelled if the activity is destroyed
            // first; a press after the delay shows the toast again.
            lifecycleScope.launch {
                delay(1000)
                exitPressed = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read only when the intent has any; a missing key leaves
        // isFromBookingConfirmation false.
        intent?.extras?.let {
            if (intent.hasExtra("isFromBookingConfirmation")) {
                isFromBookingConfirmation =
                    intent.getBooleanExtra("isFromBookingConfirmation", false)
            }
            if (intent.hasExtra("CardsAvailable")) {
                // Only an explicit false shows the add-cards dialog; a missing CardsAvailable key
                // shows nothing.
                if (!intent.getBooleanExtra("CardsAvailable", false)) {
                    DialogHelper.showAddCardsDialog(this) {
                        // Only the "add" result opens card registration; any other result is
                        // ignored here.
                        when (it) {
                            "add" -> {
                                startActivity(Intent(this, ERegisterCardsActivity::class.java))
                            }
                        }
                    }
                }
            }
        }
        binding.apply {
            // With a lifecycle owner set, LiveData-bound expressions in the layout update while
            // this activity is active.
            lifecycleOwner = this@HomeActivity
            viewModel = this@HomeActivity.viewModel
        }
        // Reading .value creates the lazy, which returns popUpResponse itself typed as LiveData.
        viewModel.popUpResponseLazy.value.observe(this, HomeObserver(this, 0))
        homePagerAdapter = MainPagerAdapter(this)
        binding.viewPager.adapter = homePagerAdapter
        // Swiping is off, so the shown page moves only when selectPage is called.
        binding.viewPager.isUserInputEnabled = false

        // Each selected tab moves the highlight to its button, then shows its page; the rewards
        // page is for signed-in users, anyone else is sent to the loyalty sign-in.
        viewModel.homeTabSelected.observe(this) {
            // A false emission, which selectTab sends when another tab is picked, is ignored.
            if (it) {
                homeActivityTransitionCoroutine4(this)
                selectPage(0)
            }
        }
        viewModel.bookingsTabSelected.observe(this, app.callbacks.CallbackDispatcher(12, this))
        viewModel.offersTabSelected.observe(this, EventDispatcher(11, this))
        viewModel.profileTabSelected.observe(this, analytics.CallbackDispatcher(15, this))
        viewModel.moreTabSelected.observe(this, HomeObserver(this, 1))
        if (isFromBookingConfirmation){
            val manager = ReviewManagerFactory.create(applicationContext)

            manager.requestReviewFlow()
                .apply {
                    addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val reviewInfo = task.result
                            manager.launchReviewFlow(this@HomeActivity, reviewInfo)
                                .addOnCompleteListener { _ ->
                                }
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // This branch runs when the logged-in LiveData is true but the stored isUserLoggedIn
            // flag is false. selectTab ignores a tab that is already selected, so currentPage 2
            // with offersTabSelected already true changes nothing. A page outside 0 to 4 matches
            // no branch.
            if (viewModel.isUserLoggedInState.value == true && !sharedRepo.getStoringValue("isUserLoggedIn", false)) {
                when (AppState.currentPage) {
                    0 -> viewModel.selectTab(
                        currentItemSelected = true,
                        bookingsTabSelected = false,
                        offersTabSelected = false,
                        profileTabSelected = false,
                        moreTabSelected = false
                    )
                    1 -> viewModel.selectTab(
                        currentItemSelected = false,
                        bookingsTabSelected = true,
                        offersTabSelected = false,
                        profileTabSelected = false,
                        moreTabSelected = false
                    )
                    2 -> viewModel.selectTab(
                        currentItemSelected = false,
                        bookingsTabSelected = false,
                        offersTabSelected = true,
                        profileTabSelected = false,
                        moreTabSelected = false
                    )
                    3 -> viewModel.selectTab(
                        currentItemSelected = false,
                        bookingsTabSelected = false,
                        offersTabSelected = false,
                        profileTabSelected = true,
                        moreTabSelected = false
                    )
                    4 -> viewModel.selectTab(
                        currentItemSelected = false,
                        bookingsTabSelected = false,
                        offersTabSelected = false,
                        profileTabSelected = false,
                        moreTabSelected = true
                    )
                }
            } else {
                // When both flags are true, page 3 is shown directly and the tab flags are left as
                // they are.
                if (viewModel.isUserLoggedInState.value == true && sharedRepo.getStoringValue("isUserLoggedIn", false)) {
                    selectPage(3)
                }
            }
        }

    }
}
