/*
 * Loads the menu configs and caches them: each successful result from the repository's flow is
 * serialized to JSON and saved in the shared repository under the key MenuConfigs.
 */
package app.cinemas.home

import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.MenuConfigResponseModel
import com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class MenuConfigsFetcher(
  private val viewModel: NewHomeViewModel
) {
  suspend fun fetch() = viewModel.networkRepository.getMenuConfigs()
    .collect(MenuConfigsCollector(viewModel))

  private class MenuConfigsCollector(
    private val viewModel: NewHomeViewModel
  ) : FlowCollector<Result<MenuConfigResponseModel>> {
    override suspend fun emit(value: Result<MenuConfigResponseModel>) {
      // Error and Failure results are ignored, so any configs saved earlier stay as they were.
      when (value) {
        is Result.Success -> {
          val model = value.data
          viewModel.sharedRepo.setStoringValue(key = "MenuConfigs", value = Gson().toJson(model))
        }
        is Result.Error -> {}
        is Result.Failure -> {}
      }
    }
  }
}
