/*
 * Handles the favourite-sorted cinema list fetched after a successful sign-in. A success is stored
 * as JSON in the shared repository, while an error or failure clears loading and posts a message
 * for the user.
 */
package signin.coroutines

import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.ui.signin.SignInViewModel
import kotlinx.coroutines.flow.FlowCollector

class FavSortedCollector(
    private val viewModel: SignInViewModel
) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Success -> handleSuccess(value)
            is Result.Error -> handleError(value)
            is Result.Failure -> handleFailure()
        }
    }

    private fun handleSuccess(value: Result.Success<Any>) {
        // The payload is serialised with a new Gson instance and stored under "favLocation".
        // Loading is not cleared on this path.
        val favLocation = Gson().toJson(value.data)
        viewModel.sharedRepo.setStoringValue("favLocation", favLocation)
    }

    private fun handleError(value: Result.Error<*>) {
        viewModel.loading.postValue(false)
        viewModel.errorMessage.postValue(value.message.toString())
    }

    private fun handleFailure() {
        viewModel.loading.postValue(false)
        // A Failure always shows the view model's timeoutMessage rather than the exception's own
        // text.
        viewModel.errorMessage.postValue(viewModel.timeoutMessage)
    }
}
