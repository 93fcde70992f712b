package app.activity

import com.zentenia.evocinemas.repository.model.CheckoutGPayRequest
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that sends the Google Pay checkout and hands every result to [CheckoutGPayCollector]. */
class CheckoutGooglePayContinuation(
    val viewModel: BookingReviewViewModel,
    val request: CheckoutGPayRequest
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the checkoutGPay flow completes; every result is handled by one
     * CheckoutGPayCollector bound to this view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.networkRepository.checkoutGPay(request).collect(CheckoutGPayCollector(viewModel))
    }
}
