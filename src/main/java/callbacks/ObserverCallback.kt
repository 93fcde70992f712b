/*
 * Fills the marketplace list when a rewards response arrives. The response's items are sorted with
 * StarsComparator, and a new MarketPlaceAdapter built on them replaces both the fragment's adapter
 * and the list's.
 */
package callbacks

import androidx.lifecycle.Observer
import com.zentenia.evocinemas.repository.model.elevate.OauthRewardsResponseModel
import com.zentenia.evocinemas.ui.main.HomeActivity
import elevate.marketplace.ElevateMarketPlaceFragment
import elevate.marketplace.MarketPlaceAdapter
import elevate.marketplace.StarsComparator

/**
 * Observer of the marketplace's rewards (kind 12): lists them, cheapest first.
 */
class ObserverCallback(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Other kinds and null values do nothing, so a null response leaves the current list
        // showing.
        if (kind == 12 && value != null) {
            val fragment = target as ElevateMarketPlaceFragment
            val rewards = (value as OauthRewardsResponseModel).data.sortedWith(StarsComparator())
            // requireActivity throws if the fragment is detached, and the cast expects
            // HomeActivity as the host.
            fragment.adapter = MarketPlaceAdapter(fragment.requireActivity() as HomeActivity, rewards)
            fragment.binding.itemList.adapter = fragment.adapter
        }
    }
}
