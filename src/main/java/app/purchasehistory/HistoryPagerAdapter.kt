/*
 * Gives a ViewPager2 one BookingTypesFragment per tab title. Each fragment receives its title and,
 * when present, the whole history list through its arguments.
 */
package app.purchasehistory

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.order.cancel.BookingTypesFragment
import com.zentenia.evocinemas.repository.model.HistoryData
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity

class HistoryPagerAdapter(
    activity: ProfileActivity,
    private val listOfTabs: List<String>,
    private val historyData: List<HistoryData>?
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = listOfTabs.size

    override fun createFragment(position: Int): Fragment {
        val titleOfTheTab = listOfTabs[position]
        // The cast throws if a non-null list is not an ArrayList. Every page gets the same full
        // list, not a per-tab slice.
        val dataList = historyData as ArrayList<HistoryData>?
        val args = Bundle()
        args.putString("data", titleOfTheTab)
        // When the list is null or empty, "dataList" is left out of the arguments.
        if (!dataList.isNullOrEmpty()) {
            args.putParcelableArrayList("dataList", dataList)
        }
        val fragment = BookingTypesFragment()
        fragment.arguments = args
        return fragment
    }


}
