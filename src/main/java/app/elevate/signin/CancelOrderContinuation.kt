/*
 * Cancels the view model's current order and passes each emitted result to CancelOrderCollector.
 */
package app.elevate.signin

import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel

internal suspend fun cancelOrder(viewModel: ElevateSignInViewModel) {
    viewModel.networkRepository
        .cancelOrder(viewModel.orderId.value.toString())
        .collect(CancelOrderCollector(viewModel))
}
