/*
 * Collects the repository's booking flow, passing each result to a BookingResultCollector that
 * updates the given view model.
 */
package app.booking

import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationViewModel

internal suspend fun fetchBooking(model: BookingConfirmationViewModel, sharedPref: String, restUrl: String) {
    model.networkRepository.getBooking(sharedPref, restUrl).collect(BookingResultCollector(model))
}
