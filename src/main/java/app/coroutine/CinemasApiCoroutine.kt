package app.coroutine

import com.zentenia.evocinemas.ui.main.MainViewModel

/**
 * Suspends until the cinemas flow completes; each result reaches the collector.
 */
suspend fun cinemasApiCoroutine(viewModel: MainViewModel) {
    viewModel.networkRepository.getCinemas()
        .collect(CinemasApiCollector(viewModel))
}
