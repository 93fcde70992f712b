package com.zentenia.evocinemas.ui.main.profile.purchasehistory.bookings

import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelTicketResponseModel

class BookingTypesViewModel(sharedRepo: SharedRepo, val networkRepository: NetworkRepository) : NetworkStatusViewModel() {


    /**
     * cancelTicketResponse returns this same instance, so a value set through either name reaches
     * the same observers.
     */
    val _cancelTicketResponse = MutableLiveData<CancelTicketResponseModel>()
    val cancelTicketResponse: MutableLiveData<CancelTicketResponseModel> by lazy {
        _cancelTicketResponse
    }
}
