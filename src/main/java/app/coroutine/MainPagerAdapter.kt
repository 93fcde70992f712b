/*
 * Supplies five tabs to a ViewPager2 and creates a new fragment for each position: home, movies,
 * venues, offers (the purchase tabs fragment) and MyEvoFragment.
 */
package app.coroutine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.cinemas.home.NewHomeFragment
import app.main.myevo.MyEvoFragment
import app.venues.ui.VenuesFragment
import movies.MoviesFragment
import purchase.PurchaseTabsFragment as OffersFragment

class MainPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // Must match the positions handled in createFragment; a new tab needs both changed.
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 asks only for positions below getItemCount, so in practice the else branch
        // does not run.
        return when (position) {
            0 -> NewHomeFragment()
            1 -> MoviesFragment()
            2 -> VenuesFragment()
            3 -> OffersFragment()
            4 -> {
                MyEvoFragment()
            }
            else -> NewHomeFragment()
        }
    }

}
