/*
 * Suspends while DistinctShowDatesCollector handles every emission of the show-dates flow for
 * showId.
 */
package showtime

import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel

suspend fun ShowTimeViewModel.distinctShowDatesCoroutine(showId: String) =
       networkRepository.getDistinctShowDatesById(showId).collect(DistinctShowDatesCollector(this))
