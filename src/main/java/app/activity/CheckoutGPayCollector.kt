package app.activity

import com.zentenia.evocinemas.repository.model.CheckoutGPayResponse
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class CheckoutGPayCollector<T>(
    private val viewModel: BookingReviewViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<*>
        viewModel.loading.j(false)
        when (result) {
            is Result.Success<*> -> {
                // A Success whose data is not a CheckoutGPayResponse throws here.
                val value1 = result.data as CheckoutGPayResponse
                viewModel.checkoutGPayResult.j(value1)
            }

            is Result.Error -> {
                viewModel.loading.j(false)
                // Unlike the other collectors, Error and Failure post no error message; both only
                // set gPayAvailable to true.
                viewModel.gPayAvailable.j(true)
            }

            is Result.Failure -> {
                viewModel.loading.j(false)
                viewModel.gPayAvailable.j(true)
            }
        }
    }
}
