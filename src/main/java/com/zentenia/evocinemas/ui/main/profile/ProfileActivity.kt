/*
 * Shows the profile screen as a three-page tab pager and opens it on a page chosen by boolean
 * intent extras. onCreate reads the extras into tab flags, attaches the adapter and tab mediator,
 * and then jumps to the chosen page, so the adapter must be in place before the jump.
 */
package com.zentenia.evocinemas.ui.main.profile

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.TabbedPagerBinding
import app.ui.base.ProfileViewPagerAdapter
import app.favourite.ProfileBaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.zentenia.evocinemas.R

class ProfileActivity : ProfileBaseActivity<TabbedPagerBinding>() {

    private val viewModel: ProfileViewModel by viewModels()

    private var purchaseTabSelected: Boolean = false
    private var passwordTabSelected: Boolean = false
    private var favouritesTabSelected: Boolean = false
    /**
     * The list order sets the page indexes: 0 is profile, 1 is purchases and 2 is favourites,
     * matching the setCurrentItem calls below.
     */
    private val tabTitles: List<String> = arrayListOf("My Profile", "Purchase History", "Favorite Venues")

    private lateinit var viewPagerAdapter: ProfileViewPagerAdapter

    override fun showNetworkStatus(internetStatus: String) {
        when (internetStatus) {
            "Available" -> {
                internetDialog.hide()
            }
            else -> {
                internetDialog.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Finishes only when both codes match these values; the super call runs either way.
        if (resultCode == 313 && requestCode == 12) finish()

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding.lifecycleOwner = this

        // The extras are read in order, so a later one overrides an earlier one: with purchase and
        // favourites both true the screen ends on page 2, and a password extra alone leaves the
        // pager on page 0.
        if (intent != null && intent.extras != null) {

            if (intent.hasExtra("isPurchaseTab")) {
                purchaseTabSelected =
                    intent.getBooleanExtra("isPurchaseTab", false)
                passwordTabSelected = false
                favouritesTabSelected = false
            }
            if (intent.hasExtra("isPasswordTab")) {
                passwordTabSelected = intent.getBooleanExtra("isPasswordTab", false)
                purchaseTabSelected = false
                favouritesTabSelected = false
            }
            // Unlike the checks above, this one leaves passwordTabSelected as it was.
            if (intent.hasExtra("isFavouritesTab")) {
                favouritesTabSelected = intent.getBooleanExtra("isFavouritesTab", false)
                purchaseTabSelected = false
            }
        }

        viewPagerAdapter = ProfileViewPagerAdapter(this, tabTitles)
        dataBinding.pager.adapter = viewPagerAdapter

        TabLayoutMediator(dataBinding.tabLayout, dataBinding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Passing false jumps straight to the page without a scroll animation.
        if (purchaseTabSelected) {
            dataBinding.pager.setCurrentItem(1, false)
        } else if (favouritesTabSelected) {
            dataBinding.pager.setCurrentItem(2, false)
        }

        dataBinding.imageView.setOnClickListener {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after super has written into it, so a recreated screen gets no saved
        // fragment or view state back.
        outState.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_profile
    }


    companion object {

        private const val DEFAULT_CODE = 0
    }
}

/** The back icon under the name this screen uses. */
private val TabbedPagerBinding.imageView get() = logoImage
