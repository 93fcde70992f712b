/*
 * Fetches showtimes for the given date and film id and suspends until ShowTimesCollector has
 * handled every emitted Result.
 */
package showtime

import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel

suspend fun showTimesCoroutine(showTimeViewModel: ShowTimeViewModel, date: String, filmId: String) {
    return showTimeViewModel.networkRepository.getShowTimesByDateAndFilmId(date, filmId)
            .collect(ShowTimesCollector(showTimeViewModel))
}
