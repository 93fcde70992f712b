package elevate.marketplace

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.CallbackDispatcher
import app.callbacks.EventDispatcher
import app.common.AppState
import app.databinding.TitleListBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.HomeActivity
import com.zentenia.evocinemas.ui.main.elevaterewards.elevatemarketplace.ElevateMarketPlaceViewModel

class ElevateMarketPlaceFragment : BaseBindingFragment<TitleListBinding>() {
    lateinit var adapter: MarketPlaceAdapter
    val viewModel: ElevateMarketPlaceViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_elevate_market_place

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag before reloading, so repeated resumes request the rewards only once per
        // flag set.
        if (AppState.refreshRewards) {
            AppState.refreshRewards = false
            viewModel.callRewards()
        }
        // Consumes the pending mark and raises refreshTrigger in its place, so each pending
        // refresh is signalled once.
        if (AppState.refreshPending.value == true) {
            AppState.refreshPending.value = false
            AppState.refreshTrigger.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to the view lifecycle so they detach when the view is destroyed, not
        // the fragment.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        viewModel.loading.observe(viewLifecycleOwner, CallbackDispatcher(16, this))
        AppState.rewardsEvents.observe(viewLifecycleOwner, EventDispatcher(15, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, analytics.CallbackDispatcher(17, this))
        AppState.balanceStars.observe(viewLifecycleOwner, observers.CallbackDispatcher(17, this))
        // The rewards, cheapest first
        viewModel.rewards.observe(viewLifecycleOwner) {
            adapter = MarketPlaceAdapter(requireActivity() as HomeActivity, it.data.sortedWith(StarsComparator()))
            dataBinding.itemList.adapter = adapter
        }
    }
}
