package app.activity

import com.zentenia.evocinemas.repository.model.InitPaymentRequest
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that starts the payment and hands every result to [InitiatePaymentCollector]. */
class InitiatePaymentContinuation(
    val viewModel: BookingReviewViewModel,
    val request: InitPaymentRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the initiatePayment flow completes; every result is handled by one
        // InitiatePaymentCollector bound to this view model.
        viewModel.networkRepository.initiatePayment(request).collect(InitiatePaymentCollector(viewModel))
    }
}
