/*
 * Loads the cinema's coming-soon pack and passes each emitted result to ComingSoonCollector.
 */
package app.cinemas.home

import com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel

suspend fun fetchComingSoon(model: NewHomeViewModel, cinemaId: String) {
    val comingSoonData =
        model.networkRepository.getComingSoonByCinemaID(cinemaId)
    comingSoonData.collect(ComingSoonCollector(model))
}
