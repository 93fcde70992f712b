package com.zentenia.evocinemas.ui.main.cancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelRequestModel
import com.zentenia.evocinemas.repository.model.CancelTicketResponseModel
import com.zentenia.evocinemas.repository.model.FetchBookingResponse
import kotlinx.coroutines.launch

class CancellationViewModel(
    sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {


    val showCancelConfirm = MutableLiveData(false)

    val bookingIdHint = MutableLiveData("")

    val emailHint = MutableLiveData("")

    val isSubmitting = MutableLiveData(false)


    private val _cancelResponse = MutableLiveData<CancelTicketResponseModel>()

    /**
     * Callers get the backing MutableLiveData typed as read-only LiveData, so only this view model
     * posts responses.
     */
    val cancelResponseSource: Lazy<LiveData<CancelTicketResponseModel>> = lazy {
        _cancelResponse
    }
    private val _bookingResponse = MutableLiveData<FetchBookingResponse>()

    val bookingResponseSource: Lazy<LiveData<FetchBookingResponse>> = lazy {
        _bookingResponse
    }

    val bookingId = MutableLiveData<String?>("")
    val emailId = MutableLiveData<String?>("")
    val ticketId = MutableLiveData<Int?>(0)
    val note = MutableLiveData<String?>("")

    val showSummary = MutableLiveData<Boolean?>(false)

    fun onAction(action: String) {

        when (action) {
            "showsummary" -> {
                // A null value counts as false, so the first toggle from null shows the summary.
                showSummary.value = !(showSummary.value ?: false)
            }

            "dismiss" -> {
                connected.value = true
            }

            "back" -> {
                connected.value = true
            }
            "cancel" -> {
                // A null ticket id sends no request and leaves loading off. The default 0 is sent
                // as is.
                ticketId.value?.let { ticketId ->
                    loading.value = true

                    val data = CancelRequestModel(ticketId)
                    viewModelScope.launch {
                        _cancelResponse.value = networkRepository.cancelTicket(data)
                        loading.value = false
                    }
                }
            }

            "submit" -> {
                // Checks run in order: email, booking id, then length. Only the first failure is
                // reported, and no request is made.
                if (emailId.value.isNullOrEmpty()) {
                    errorMessage.value = "Please enter the email Id"
                    return
                }

                if (bookingId.value.isNullOrEmpty()) {
                    errorMessage.value = "Please enter the booking Id"
                    return
                }

                // Booking ids are at least 7 characters long
                if (bookingId.value!!.length < 7) {
                    errorMessage.value = "Please enter valid booking Id"
                    return
                }

                // The checks above ensure both values are non-null here.
                val emailInput = emailId.value.toString()
                val bookingIdInput = bookingId.value.toString()

                // Loading is cleared only after the repository call returns and its response is
                // posted.
                loading.value = true
                viewModelScope.launch {
                    _bookingResponse.value = networkRepository.submitCancellation(bookingIdInput, emailInput)
                    loading.value = false
                }

            }
        }
    }

}
