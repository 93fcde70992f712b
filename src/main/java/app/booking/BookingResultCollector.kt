/*
 * Turns each booking Result emitted by the network flow into view-model state: it clears the
 * loading flag first, then stores the response on success or sets an error message on the other
 * two outcomes.
 */
package app.booking

import android.util.Log
import app.network.Result
import com.zentenia.evocinemas.repository.model.GetBookingResponse
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationViewModel
import kotlinx.coroutines.flow.FlowCollector

class BookingResultCollector(private val model: BookingConfirmationViewModel) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        model.loading.value = false
        when (value) {
            is Result.Success<*> -> {
                // The unchecked cast throws ClassCastException if a Success carries anything other
                // than a GetBookingResponse.
                model.bookingLiveData.value = value.data as GetBookingResponse
                Log.e("SeatVM", "errorcode=" + value.data)
            }

            is Result.Error -> {
                model.loading.value = false
                model.errorMessage.value = value.message.toString()
            }

            is Result.Failure -> {
                model.loading.value = false
                // A Failure shows the model's fixed timeout text instead of any message taken from
                // the result.
                model.errorMessage.value = model.timeoutMessage
            }
        }
    }
}
