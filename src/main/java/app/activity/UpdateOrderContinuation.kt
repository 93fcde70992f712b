package app.activity

import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that updates the order and hands every result to [UpdateOrderCollector]. */
class UpdateOrderContinuation(
    val viewModel: BookingReviewViewModel,
    val request: CreateOrderRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Although the request type is CreateOrderRequest, this calls updateOrder; results go to
        // UpdateOrderCollector until the flow ends.
        viewModel.networkRepository.updateOrder(request).collect(UpdateOrderCollector(viewModel))
    }
}
