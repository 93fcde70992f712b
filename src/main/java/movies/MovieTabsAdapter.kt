/*
 * Supplies ViewPager2 pages for the movie tabs, one per entry of listOfTabs in insertion order.
 * The key "comingsoon" yields a ComingSoonFragment. Any other key yields a NowShowingFragment
 * whose arguments hold the key as urlSafeTitle and the second element of the entry's pair as
 * title.
 */
package movies

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.movies.comingsoon.ComingSoonFragment
import nowshowing.NowShowingFragment

class MovieTabsAdapter(fragment: MoviesFragment, private val listOfTabs: LinkedHashMap<String, Pair<String, String>>) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int = listOfTabs.size
    override fun createFragment(position: Int): Fragment {
        // elementAt walks the map's keys, so lookup cost grows with position, and position must be
        // below getItemCount.
        val fragment = if (listOfTabs.keys.elementAt(position) == "comingsoon") {
            ComingSoonFragment()
        } else {
            NowShowingFragment().apply {
                val nowShowingUrl = listOfTabs.keys.elementAt(position)
                val nowShowingTitle = listOfTabs.values.elementAt(position).second
                arguments = Bundle().apply {
                    putString("title", nowShowingTitle)
                    putString("urlSafeTitle", nowShowingUrl)
                }
            }
        }
        return fragment
    }
}
