/*
 * Runs the repository's cancel-order flow for the given request and suspends until
 * CancelOrderCollector has handled every emitted Result.
 */
package rewards

import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsViewModel

suspend fun cancelOrderCoroutine(cinemaViewModel: ERewardsViewModel, cancelOrderRequest: String) {
    return cinemaViewModel.networkRepository.cancelOrder(cancelOrderRequest).collect(CancelOrderCollector(cinemaViewModel))
}
