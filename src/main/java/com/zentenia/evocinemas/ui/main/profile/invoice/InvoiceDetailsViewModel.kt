/*
 * Holds the invoice screen's display text, flags and cancel state as LiveData for data binding and
 * the activity. Button labels from the layout arrive through onButtonClicked and become events in
 * connected or cancelBookingEvent. cancelBooking hands this view model and the request to
 * cancelCinemaBooking inside viewModelScope.
 */
package com.zentenia.evocinemas.ui.main.profile.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sheet.cancelCinemaBooking
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelRequestModel
import com.zentenia.evocinemas.repository.model.CancelTicketResponseModel
import kotlinx.coroutines.launch

class InvoiceDetailsViewModel(
    sharedRepo: SharedRepo,
    private val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {



    /** ------------------------------------------------------------------------------------
     *                                 LiveData Holders
     * ------------------------------------------------------------------------------------
     */

    @JvmField val dateText = MutableLiveData("")
    @JvmField val timeText = MutableLiveData("")
    @JvmField val valueText = MutableLiveData("")
    @JvmField val valueBeforeTaxText = MutableLiveData("")
    @JvmField val taxText = MutableLiveData("")
    @JvmField val bookingFeeText = MutableLiveData("")
    /**
     * Starts false, and the activity sets it back to false after each cancel answer.
     */
    val cancelBookingEvent = MutableLiveData(false)
    @JvmField val ticketId = MutableLiveData(0)
    /**
     * Stays false until the activity works it out from the booking's showtime and status.
     */
    @JvmField val isCancellable = MutableLiveData(false)


    private val cancelTicketResult = MutableLiveData<CancelTicketResponseModel>()
    /**
     * Same object as cancelTicketResult, exposed through a lazy delegate.
     */
    val cancelTicketState by lazy { cancelTicketResult }

    /** ------------------------------------------------------------------------------------
     *                                 send Event Back to Activity
     * -----------------------------------------------------------------------------------
     */

    fun onButtonClicked(label: String?) {

        // A null or unknown label changes nothing.
        when (label) {

            "back" -> {
                connected.value = true
            }

            "cancel_booking" -> {
                cancelBookingEvent.value = true
            }

            else -> {

            }
        }
    }

    val repository: NetworkRepository get() = networkRepository

    /** Cancels the booking named by the request; the answer arrives in cancelTicketState. */
    fun cancelBooking(request: CancelRequestModel) {
        // The coroutine is cancelled if the view model is cleared before it finishes.
        viewModelScope.launch { cancelCinemaBooking(this@InvoiceDetailsViewModel, request) }
    }
}
