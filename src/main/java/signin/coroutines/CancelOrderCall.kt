/*
 * Asks the repository to cancel the given order and passes every emitted result to
 * CancelOrderCollector.
 */
package signin.coroutines

import com.zentenia.evocinemas.ui.signin.SignInViewModel

suspend fun cancelOrderCall(viewModel: SignInViewModel, orderId: String) {
    viewModel.networkRepository.cancelOrder(orderId)
        .collect(CancelOrderCollector(viewModel))
}
