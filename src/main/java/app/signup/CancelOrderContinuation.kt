/*
 * Collects the cancel-order flow, clears loading on each emission and publishes only successful
 * results; errors and failures are just logged.
 */
package app.signup

import android.util.Log
import app.network.Result
import com.zentenia.evocinemas.ui.signup.SignUpViewModel

class CancelOrderContinuation(val signUpViewModel: SignUpViewModel,val orderId:String){
    suspend fun invokeSuspend() {
        signUpViewModel.networkRepository.cancelOrder(orderId).collect {
            signUpViewModel.loading.value = false
            when (it) {
                is Result.Success -> {
                    // Only success updates view model state beyond loading.
                    signUpViewModel._cancelOrderResult.value = it.data
                }
                is Result.Error -> Log.e("SeatVM", "errorcode=${it.code}")

                is Result.Failure -> Log.e("SeatVM", "msg=${it.exception.message}")

            }
        }
    }



}
