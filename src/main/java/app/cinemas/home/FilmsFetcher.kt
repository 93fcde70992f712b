/*
 * Waits 200 ms, fetches the film list and passes each result to FilmsCollector for filterCinemaId.
 */
package app.cinemas.home

import com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel
import kotlinx.coroutines.delay

suspend fun fetchFilms(model: NewHomeViewModel, filterCinemaId: String) {
    delay(200)
    val filmsData = model.networkRepository.getFilms()
    filmsData.collect(FilmsCollector(model,filterCinemaId))
}
