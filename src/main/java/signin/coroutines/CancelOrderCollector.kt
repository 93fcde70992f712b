/*
 * Turns each result of an order cancellation into view model state, ending the loading indicator
 * whatever the outcome.
 */
package signin.coroutines

import android.util.Log
import app.network.Result
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.ui.signin.SignInViewModel
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderCollector(
    private val viewModel: SignInViewModel
) : FlowCollector<Result<CancelOrderResponse>> {

    override suspend fun emit(value: Result<CancelOrderResponse>) {
        // Loading is cleared before the branch, so it ends on success, error and failure alike.
        viewModel.loading.postValue(false)

        // Error and Failure are only logged and post nothing to errorMessage, so the user sees no
        // message for them.
        when (value) {
            is Result.Success -> viewModel.cancelOrderLiveData.postValue(value.data)
            is Result.Error -> Log.e("SeatVM", "errorcode=${value.code}")
            is Result.Failure -> Log.e("SeatVM", "msg=${value.exception.message}")
        }
    }
}
