/*
 * Shows the Elevate rewards marketplace and connects view-model and app-wide live data to
 * observers bound to the view's lifecycle. On each resume it consumes two one-shot flags kept in
 * AppState. A set rewards flag triggers a new rewards call. A pending refresh is turned into a
 * refresh trigger for other observers.
 */
package elevate.marketplace

import android.view.View
import androidx.fragment.app.viewModels
import app.common.AppState
import app.databinding.TitleListBinding
import callbacks.ObserverCallback
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.elevaterewards.elevatemarketplace.ElevateMarketPlaceViewModel
import analytics.CallbackDispatcher as ErrorObserver
import observers.CallbackDispatcher as BalanceObserver
import app.callbacks.EventDispatcher as GetRewardsEvents
import app.callbacks.CallbackDispatcher as LoadingIndicatorObserver

class ElevateMarketPlaceFragment : BaseBindingFragment<TitleListBinding>() {
    lateinit var adapter: MarketPlaceAdapter
    val viewModel: ElevateMarketPlaceViewModel by viewModels()
    val binding get() = dataBinding

    override val layoutId: Int get() = R.layout.fragment_elevate_market_place

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        if (AppState.refreshRewards) {
            // The flag is cleared before the call, so one set flag causes only one reload, even if
            // the fragment resumes again.
            AppState.refreshRewards = false
            viewModel.callRewards()
        }
        // refreshPending is live data, so a null value is treated the same as false.
        if (AppState.refreshPending.value == true) {
            AppState.refreshPending.value = false
            AppState.refreshTrigger.value = true
        }
    }

    override fun onViewCreated(view: View) {
        // Observers are bound to viewLifecycleOwner rather than the fragment, so they detach when
        // the view is destroyed and are not added twice on re-creation.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.loading.observe(viewLifecycleOwner, LoadingIndicatorObserver(16, this))
        AppState.rewardsEvents.observe(viewLifecycleOwner, GetRewardsEvents(15, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorObserver(17, this))
        AppState.balanceStars.observe(viewLifecycleOwner, BalanceObserver(17, this))
        viewModel.rewards.observe(viewLifecycleOwner, ObserverCallback(12, this))
    }
}
