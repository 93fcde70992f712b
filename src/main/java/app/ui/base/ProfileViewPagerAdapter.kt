package app.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.favourite.FavouritesFragment
import app.profile.MyProfileFragment
import app.purchasehistory.PurchaseHistoryFragment
import com.zentenia.evocinemas.ui.main.profile.editpassword.EditPasswordFragment

/**
 * The profile pages in tab order: my profile (or the password page when it was asked for),
 * purchase history, favourite venues.
 */
class ProfileViewPagerAdapter(
    activity: FragmentActivity,
    private val tabTitles: List<String>
) : FragmentStateAdapter(activity) {

    private val passwordPage = activity.intent.getBooleanExtra("isPasswordTab", false)

    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> PurchaseHistoryFragment()
        2 -> FavouritesFragment()
        else -> if (passwordPage) EditPasswordFragment() else MyProfileFragment()
    }
}
