/*
 * Cancels a booking on request: cancelBooking launches cancelBookingCoroutine with the given
 * request in viewModelScope, so the call stops if the view model is cleared.
 * _cancelTicketResponse, cancelTicketResponse and getCancelTicketLiveEvent all refer to one
 * LiveData instance, so observers of any of these names see the same values.
 */
package com.zentenia.evocinemas.ui.main.profile.purchasehistory.bookings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.order.cancel.cancelBookingCoroutine
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelRequestModel
import com.zentenia.evocinemas.repository.model.CancelTicketResponseModel
import kotlinx.coroutines.launch

class BookingTypesViewModel(sharedRepo: SharedRepo, val networkRepository: NetworkRepository) : NetworkStatusViewModel() {


    val _cancelTicketResponse = MutableLiveData<CancelTicketResponseModel>()
    val cancelTicketResponse: MutableLiveData<CancelTicketResponseModel> by lazy {
        _cancelTicketResponse
    }

    /**
     * A getter, so it returns the lazy property on each access rather than a separate event
     * object.
     */
    val getCancelTicketLiveEvent get() = cancelTicketResponse

    /** Cancels the booking named by the request; the answer arrives in cancelTicketResponse. */
    fun cancelBooking(request: CancelRequestModel) {
        viewModelScope.launch { cancelBookingCoroutine(request) }
    }
}
