/*
 * Turns each booking-history response into view-model state. Every branch clears loading. Success
 * publishes the parsed history, an error shows the server message, and a failure shows the timeout
 * text.
 */
package app.purchasehistory

import app.network.Result
import com.zentenia.evocinemas.repository.model.BookingHistoryResponseModel
import com.zentenia.evocinemas.ui.main.profile.purchasehistory.PurchaseHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchBookingHistoryCollector(
    private val viewModel: PurchaseHistoryViewModel
) : FlowCollector<Result<Any>> {
    override suspend fun emit(result: Result<Any>) {
        when(result){
            is Result.Success<Any> -> {

                // The success payload must be a BookingHistoryResponseModel, or the cast throws;
                viewModel.loading.value = false
                val bookingHistoryModel: BookingHistoryResponseModel  = result.data as BookingHistoryResponseModel
                viewModel.bookingHistory.value = bookingHistoryModel
            }
            is Result.Error<*> -> {
                viewModel.loading.value = false
                // Unlike the sign-in collectors, a null message is not skipped: toString() turns
                // it into the text "null".
                viewModel.errorMessage.value = result.message.toString()
            }
            is Result.Failure -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }
}
