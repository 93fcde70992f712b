/*
 * Stores a successful favourite-location result as JSON under "favLocation". An error copies its
 * message as text, a failure shows timeoutMessage, and no other state is touched.
 */
package app.coroutine

import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class FavSortedApiCollector(private val viewModel: MainViewModel) :
    FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Success -> {
                viewModel.sharedRepo.setStoringValue("favLocation", Gson().toJson(value.data))

            }
            is Result.Error -> {
                viewModel.errorMessage.value = value.message.toString()
            }
            is Result.Failure -> {
                viewModel.errorMessage.value =  viewModel.timeoutMessage
            }
        }
    }
}
