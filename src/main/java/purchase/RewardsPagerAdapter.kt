/*
 * getItemCount is fixed at four to match the titles list, and each createFragment call builds a
 * new fragment.
 */
package purchase

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.mycards.MyCardsFragment
import upload.UploadReceiptsFragment
import app.rewards.MyElevateFragment
import elevate.marketplace.ElevateMarketPlaceFragment

/**
 * The rewards tab's pages, in the order of its tab titles.
 */
class RewardsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> MyElevateFragment()
        1 -> ElevateMarketPlaceFragment()
        2 -> MyCardsFragment()
        else -> UploadReceiptsFragment()
    }
}
