/*
 * Collects getFavSortedCinemas() results into a FavSortedApiCollector; the capitalized name is a
 * plain alias that passes the view model through.
 */
package app.coroutine

import com.zentenia.evocinemas.ui.main.MainViewModel

suspend fun favSortedApiCoroutine(viewModel: MainViewModel) {
    viewModel.networkRepository.getFavSortedCinemas().collect(
        FavSortedApiCollector(viewModel)
    )
}

suspend fun FavSortedApiCoroutine(viewModel: MainViewModel) = favSortedApiCoroutine(viewModel)
