/*
 * Routes each value the seat layout flow emits. A success stores the layout and launches
 * fetchSeatLayoutAlerts, while an error or a failure puts a message into _errorMessage2.
 */
package com.zentenia.evocinemas.ui.main.seatselection

import androidx.lifecycle.viewModelScope
import app.seatselection.callbacks.fetchSeatLayoutAlerts
import com.zentenia.evocinemas.repository.model.SeatsResponseModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.network.Result

// Routes each seat-layout result into the view model's LiveData.
class SeatsFlowCollector<T>(val model: SeatSelectionViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        // Any value that is none of these three results falls through the when and is ignored.
        when (value) {
            is Result.Success<*> -> {

                // Launched as its own coroutine, so emit does not wait for the alert fetch before
                // storing the layout.
                model.viewModelScope.launch {
                    model.fetchSeatLayoutAlerts()
                }

                // The cast accepts null, but a non-null value of another type throws
                // ClassCastException here.
                model._seatsResponse.value = value.data as SeatsResponseModel?
            }

            is Result.Error<*> -> {
                model._errorMessage2.value = value.message.toString()
            }

            is Result.Failure<*> -> {
                model._errorMessage2.value = model.timeoutMessage
            }
        }
    }
}
