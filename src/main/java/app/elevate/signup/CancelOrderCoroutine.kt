/*
 * Collects the repository's cancel-order results into the view model: success data is published,
 * while errors and failures are only logged.
 */
package app.elevate.signup

import android.util.Log
import app.network.Result
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpViewModel

internal suspend fun ElevateSignUpViewModel.cancelOrderCoroutine(orderId: String) {
    networkRepository.cancelOrder(orderId).collect { response ->
        loading.value = false
        when (response) {
            is Result.Success -> {
                // Throws if the payload isn't a CancelOrderResponse.
                val data = response.data as CancelOrderResponse
                cancelOrderResult.value = data
            }

            is Result.Error -> {
                Log.e("SeatVM", "errorcode=${response.code}")
            }

            is Result.Failure -> {
                Log.e("SeatVM", "msg=${response.exception.message}")
            }
        }
    }
}
