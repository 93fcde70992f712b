/*
 * Handles each Result from the cancel-order flow. It clears the view model's loading flag first,
 * then publishes a success as cancelOrderResponse and logs an error's code or a failure's
 * exception message.
 */
package rewards

import android.util.Log
import app.network.Result
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsViewModel
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderCollector(private val cinemaViewModel: ERewardsViewModel) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        cinemaViewModel.loading.value = false
        when (value) {
            is Result.Success -> {
                // The cast throws ClassCastException if the success data is not a
                // CancelOrderResponse.
                val data = (value.data as CancelOrderResponse)
                cinemaViewModel.cancelOrderResponse.value = data
            }
            is Result.Error -> {
                Log.e("SeatVM", "errorcode=" + value.code)
            }
            is Result.Failure -> {
                Log.e("SeatVM", "msg=" + value.exception.message)
            }
        }
    }
}
