/*
 * Sends a cancel request through the view model's network repository and hands each emitted result
 * to CancelResultCollector, suspending until the flow completes.
 */
package app.order.cancel

import com.zentenia.evocinemas.repository.model.CancelRequestModel
import com.zentenia.evocinemas.ui.main.profile.purchasehistory.bookings.BookingTypesViewModel

suspend fun BookingTypesViewModel.cancelBookingCoroutine(cancelRequestModel: CancelRequestModel) {
    val result =
        networkRepository.doCancelCinemaBooking(cancelRequestModel)
    result.collect(CancelResultCollector(this))
}
