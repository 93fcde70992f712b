/*
 * Loads the purchase history once, when the view model is built: the loader flag is raised and
 * fetchBookingHistory is launched in viewModelScope. _bookingHistory, bookingHistory and
 * bookingHistoryLiveData all name one LiveData instance.
 */
package com.zentenia.evocinemas.ui.main.profile.purchasehistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.purchasehistory.fetchBookingHistory
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.BookingHistoryResponseModel
import kotlinx.coroutines.launch

/**
 * sharedRepo is only a constructor parameter here and is not kept as a property.
 */
class PurchaseHistoryViewModel(
    sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {

    val _bookingHistory = MutableLiveData<BookingHistoryResponseModel>()
    val bookingHistory: MutableLiveData<BookingHistoryResponseModel> by lazy {
        _bookingHistory
    }

    val bookingHistoryLiveData get() = bookingHistory

    init {
        loader.value = true
        viewModelScope.launch {
            fetchBookingHistory()
        }
    }
}
