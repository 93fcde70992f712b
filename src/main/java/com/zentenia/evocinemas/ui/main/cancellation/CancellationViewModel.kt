/*
 * Holds the form state and network calls for ticket cancellation; the activity and its layout bind
 * to these LiveData holders and send user actions as strings to onAction. A "submit" validates the
 * email and booking id, then fetches the booking into _bookingResponse. A "cancel" posts the
 * current ticketId and stores the reply in _cancelResponse. Both calls raise loading while their
 * flow is collected and turn Error and Failure results into errorMessage. Several @JvmField names
 * are aliases of the same holders, so writing through one name changes the other.
 */
package com.zentenia.evocinemas.ui.main.cancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.network.Result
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
     * Exposes the mutable holder as read-only LiveData; because of the lazy wrapper, observers
     * reach it through .value, as the activity does.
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

    @JvmField val showSummary = MutableLiveData<Boolean?>(false)

    // The screen's binding and its found-booking observer read these holders under their names.
    @JvmField val nameText = bookingId
    @JvmField val emailText = emailId
    @JvmField val loadingState = showCancelConfirm
    @JvmField val showResult = showCancelConfirm
    @JvmField val bookingIdState = ticketId
    @JvmField val bookingRefState = MutableLiveData<String?>("")
    @JvmField val backLabelText = bookingRefState
    @JvmField val dateState = MutableLiveData<String?>("")
    @JvmField val messageFirstPart = dateState
    @JvmField val timeState = MutableLiveData<String?>("")
    @JvmField val messageSecondPart = timeState
    @JvmField val statusState = MutableLiveData(false)
    @JvmField val hideOptions = statusState
    @JvmField val bookingResponse = bookingResponseSource

    fun handleAction(action: String) = onAction(action)

    fun onAction(action: String) {

        when (action) {
            "showsummary" -> {
                // A null summary flag is treated as false, so the first toggle from null shows the
                // summary.
                showSummary.value = !(showSummary.value ?: false)
            }

            "dismiss" -> {
                connected.value = true
            }

            "back" -> {
                connected.value = true
            }
            "cancel" -> {
                // Runs only when ticketId is non-null; the id starts at 0 rather than null, so
                // this branch runs from the first cancel.
                ticketId.value?.let { ticketId ->
                    loading.value = true

                    val data = CancelRequestModel(ticketId)
                    viewModelScope.launch {
                        networkRepository.doCancelCinemaBooking(data).collect {
                            when (it) {
                                is Result.Success -> _cancelResponse.value = it.data
                                is Result.Error -> errorMessage.value = it.message
                                is Result.Failure -> errorMessage.value = timeoutMessage
                            }
                        }
                        // Cleared only after the flow completes, so loading stays true across
                        // every emission of the request.
                        loading.value = false
                    }
                }
            }

            "submit" -> {
                // The checks run in order (email, booking id, then length), and each returns at
                // the first failure so only one message is posted per submit.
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

                // Both values are non-empty here, so toString only turns the nullable type into a
                // String. For example, "AB12345" (7 characters) passed the check above, while
                // "AB1234" (6) would have stopped with the invalid-id message.
                val emailInput = emailId.value.toString()
                val bookingIdInput = bookingId.value.toString()

                loading.value = true
                viewModelScope.launch {
                    networkRepository.doFetchBookingData(bookingIdInput, emailInput).collect {
                        when (it) {
                            is Result.Success -> _bookingResponse.value = it.data
                            is Result.Error -> errorMessage.value = it.message
                            is Result.Failure -> errorMessage.value = timeoutMessage
                        }
                    }
                    loading.value = false
                }

            }
        }
    }

}
