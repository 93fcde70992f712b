package app.activity

import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that cancels the order and hands every result to [CancelOrderCollector]. */
class CancelOrderContinuation(
    val viewModel: BookingReviewViewModel,
    val orderId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the cancelOrder flow completes; every emitted result goes to one collector
     * bound to this view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.networkRepository.cancelOrder(orderId).collect(CancelOrderCollector(viewModel))
    }
}
