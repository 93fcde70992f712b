package elevate.marketplace

import com.zentenia.evocinemas.ui.main.elevaterewards.elevatemarketplace.ElevateMarketPlaceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The marketplace's rewards request as the block a coroutine is launched with.
 */
class CallRewardsCoroutine(private val viewModel: ElevateMarketPlaceViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.callRewards()
}
