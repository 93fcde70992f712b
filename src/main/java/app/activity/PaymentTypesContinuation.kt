package app.activity

import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that loads the payment types and hands every result to [PaymentTypesCollector]. */
class PaymentTypesContinuation(
    val viewModel: BookingReviewViewModel,
    val sessionId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The session id goes straight to getPaymentTypes; every result reaches PaymentTypesCollector
     * until the flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.networkRepository.getPaymentTypes(sessionId).collect(PaymentTypesCollector(viewModel))
    }
}
