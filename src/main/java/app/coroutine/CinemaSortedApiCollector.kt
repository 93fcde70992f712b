/*
 * Applies a sorted-cinemas result to the view model. The raw payload is stored as JSON under
 * "sortedCinemas" before any check, while the sorted list is published only for code 200 with
 * non-null data. Each cached cinema then takes its distance from the sorted entry with the same
 * id, and the list is saved in CinemaDistanceComparator order. Errors and failures only set the
 * error message.
 */
package app.coroutine

import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.net.HttpURLConnection

class CinemaSortedApiCollector(private val viewModel: MainViewModel) :
    FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Success -> {
                viewModel.sharedRepo.setStoringValue("sortedCinemas", Gson().toJson(value.data))
                val response: SortedCinemasResponseModel =
                    value.data as SortedCinemasResponseModel
                if (response.code == HttpURLConnection.HTTP_OK) {
                    if (response.data != null)
                        viewModel.sortedCinemaList.value = response.data
                }
                // copy each cinema's distance from the matching sorted cinema entry
                viewModel.cinemaListLiveData.value?.forEach { cinemaList ->
                    cinemaList.distance =
                        viewModel.sortedCinemaListLiveData.value?.find { sortedCinemaList ->
                            cinemaList.id == sortedCinemaList.id
                        }?.distance
                }
                // sortedWith builds a new list, so saveCinemas gets the ordered copy while
                // cinemaListLiveData keeps its order; a cinema with no matching id has already had
                // its distance set to null.
                viewModel.cinemaListLiveData.value?.sortedWith(app.cinemas.home.CinemaDistanceComparator())
                    ?.let { viewModel.saveCinemas(it) }
            }
            is Result.Error -> {
                viewModel.errorMessage.value = value.message.toString()
            }
            is Result.Failure -> {
                viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }

}
