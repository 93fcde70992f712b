/*
 * Handles each cancel-order result for the sign-in view model. It clears loading before branching,
 * so loading ends on every outcome. Success publishes the response to cancelOrderResult. Errors
 * and failures are only logged and set no error message.
 */
package app.elevate.signin

import android.util.Log
import app.network.Result
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderCollector(
    private val viewModel: ElevateSignInViewModel
) : FlowCollector<Result<Any>> {
    override suspend fun emit(result: Result<Any>) {

        viewModel.loading.value = false
        when (result) {

            is Result.Success<Any> -> {
                // Handle success case

                val getCancelOrderResult =
                    result.data as CancelOrderResponse

                // If the success payload is not a CancelOrderResponse, the cast above throws and
                // nothing is published.
                viewModel.cancelOrderResult.value = getCancelOrderResult

            }

            is Result.Error<*> -> {
                Log.e("SeatVM", "errorcode=${result.code}")
            }

            is Result.Failure -> {
                Log.e("SeatVM", "msg=${result.exception.message}")
            }

        }

    }
}
