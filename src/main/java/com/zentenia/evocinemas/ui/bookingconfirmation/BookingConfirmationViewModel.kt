/*
 * Holds the booking for the confirmation screen and starts the request for it. bookingLazy wraps
 * an object that already exists, so it returns bookingLiveData itself, and observers of either see
 * the same updates.
 */
package com.zentenia.evocinemas.ui.bookingconfirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.booking.fetchBooking
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.GetBookingResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BookingConfirmationViewModel @Inject constructor(
    sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {

    val bookingLiveData = MutableLiveData<GetBookingResponse>()
    val bookingLazy = lazy { bookingLiveData }

    fun fetchBooking(bookingId: String, paymentId: String) {
        // viewModelScope cancels this when the ViewModel is cleared; BookingResultCollector posts the
        // booking or the error.
        viewModelScope.launch {
            // The qualified this is needed because inside launch a plain this is the coroutine
            // scope, not the view model.
            fetchBooking(this@BookingConfirmationViewModel, bookingId, paymentId)
        }
    }
}
