/*
 * Collects getSortedCinemas() results into a CinemaSortedApiCollector.
 */
package app.coroutine

import com.zentenia.evocinemas.ui.main.MainViewModel

suspend fun cinemaSortedApiCoroutine(viewModel: MainViewModel) {
    viewModel.networkRepository.getSortedCinemas()
        .collect(CinemaSortedApiCollector(viewModel))
}
