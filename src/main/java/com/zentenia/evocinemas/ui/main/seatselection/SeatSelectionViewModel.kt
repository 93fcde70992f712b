/*
 * Backs the seat selection screen: callSeatsAPI collects the seat layout flow for a session into a
 * SeatsFlowCollector, which writes into the LiveData declared here. Each order method launches an
 * action object built from this view model and either the request or the order id. The collector
 * reaches the underscore fields directly, which is why those fields are public, and each lazy
 * alias returns that same instance. Every call runs in viewModelScope and stops when the view
 * model is cleared; nothing here orders the calls or keeps two from running at once.
 */
package com.zentenia.evocinemas.ui.main.seatselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.seatselection.callbacks.CancelOrderAction
import app.seatselection.callbacks.CancelOrderInBgAction
import app.seatselection.callbacks.CreateOrderAction
import app.seatselection.callbacks.UpdateOrderAction
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel
import com.zentenia.evocinemas.repository.model.SeatsResponseModel
import kotlinx.coroutines.launch

class SeatSelectionViewModel(val sharedRepo: SharedRepo, val networkRepository: NetworkRepository) : NetworkStatusViewModel() {


    val _seatsResponse = MutableLiveData<SeatsResponseModel>()
    val seatsResponse: MutableLiveData<SeatsResponseModel> by lazy {
        _seatsResponse
    }

    /**
     * Separate from the base class's errorMessage; SeatsFlowCollector writes seat-load errors and
     * timeout text here.
     */
    val _errorMessage2 = MutableLiveData<String>()
    val errorMessage2: MutableLiveData<String> by lazy {
        _errorMessage2
    }

    val _selectedSeats = MutableLiveData<String>()
    val selectedSeats: MutableLiveData<String> by lazy {
        _selectedSeats
    }

    val _createOrderResponse = MutableLiveData<CreateOrderResponse>()
    val createOrderResponse: MutableLiveData<CreateOrderResponse> by lazy {
        _createOrderResponse
    }

    val _cancelOrderResponse = MutableLiveData<CancelOrderResponse>()
    val cancelOrderResponse: MutableLiveData<CancelOrderResponse> by lazy {
        _cancelOrderResponse
    }


    val _alertMessage = MutableLiveData<String>()
    val alertMessage: MutableLiveData<String> by lazy {
        _alertMessage
    }

    val _seatLayoutAlerts = MutableLiveData<SeatLayoutAlertsResponseModel>()
    val seatLayoutAlerts: MutableLiveData<SeatLayoutAlertsResponseModel> by lazy {
        _seatLayoutAlerts
    }

    // The names the seat screen's callers give these
    val preferenceHelper get() = sharedRepo
    val isLoader get() = loading
    /**
     * lazyOf wraps an already-built value, so this holds _createOrderResponse with nothing
     * deferred.
     */
    val createOrderLazy = lazyOf(_createOrderResponse)

    /** Set by the binding's back button. */
    @JvmField
    val backPressed = MutableLiveData<Boolean>()

    fun createOrder(request: CreateOrderRequest) {
        // The action is built and invoked inside the launched coroutine, receiving this view model
        // itself along with the request.
        viewModelScope.launch { CreateOrderAction(this@SeatSelectionViewModel, request).invoke() }
    }

    fun updateOrder(request: CreateOrderRequest) {
        viewModelScope.launch { UpdateOrderAction(this@SeatSelectionViewModel, request).invoke() }
    }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch { CancelOrderAction(this@SeatSelectionViewModel, orderId).invoke() }
    }

    /** Cancels without telling the screen, for an order left behind by another showtime. */
    fun cancelOrderInBg(orderId: String) {
        viewModelScope.launch { CancelOrderInBgAction(this@SeatSelectionViewModel, orderId).invoke() }
    }

    fun callSeatsAPI(sessionid: String) {

        viewModelScope.launch {
            // collect suspends until the flow completes, and a new collector is built per call, so
            // repeated calls run side by side.
            networkRepository.getSeats(sessionid).collect(SeatsFlowCollector(this@SeatSelectionViewModel))
        }
    }


}
