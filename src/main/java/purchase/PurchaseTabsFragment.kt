package purchase

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.CallbackDispatcher
import app.callbacks.EventDispatcher
import app.common.AppState
import app.databinding.PurchaseTabsBinding2
import com.google.android.material.tabs.TabLayoutMediator
import com.zentenia.evocinemas.R

/**
 * The rewards tab: My Elevate, the marketplace, the member's cards and receipt upload, one page each. AppState's
 * tabState moves the pager to the marketplace and showTicketsTab back to the first page.
 */
class PurchaseTabsFragment : PurchaseTabsBaseFragment<PurchaseTabsBinding2>() {

    private val tabTitles = listOf("My Elevate", "Marketplace", "My Cards", "Upload Receipts")

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_elevate_rewards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewPager.adapter = RewardsPagerAdapter(this)
        TabLayoutMediator(dataBinding.tabPurchase, dataBinding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // The marketplace asks for its rewards when its page comes up.
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 1) AppState.rewardsEvents.value = true
            }
        })
        AppState.tabState.observe(viewLifecycleOwner, CallbackDispatcher(15, this))
        AppState.showTicketsTab.observe(viewLifecycleOwner, EventDispatcher(14, this))
    }
}
