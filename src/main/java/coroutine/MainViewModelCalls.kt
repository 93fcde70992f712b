package coroutine

import app.coroutine.amenitiesApiCoroutine
import app.coroutine.cinemaSortedApiCoroutine
import app.coroutine.cinemasApiCoroutine
import com.zentenia.evocinemas.ui.main.MainViewModel

// The start-up calls MainViewModel launches under these names.

/** The cinemas, stored under "cinemas" and kept for the location sheet and picker. */
suspend fun SdxOrder(viewModel: MainViewModel) = cinemasApiCoroutine(viewModel)

/** The amenities and attributes the venue and showtime screens read. */
suspend fun AxisOrder(viewModel: MainViewModel) = amenitiesApiCoroutine(viewModel)

/**
 * The cinemas sorted by distance; the cinema list is fetched first when it hasn't arrived yet,
 * since the distances are copied into it.
 */
suspend fun SortedCinemasApiCoroutine(viewModel: MainViewModel) {
    if (viewModel.cinemaList.value == null) cinemasApiCoroutine(viewModel)
    cinemaSortedApiCoroutine(viewModel)
}
