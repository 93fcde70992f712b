/*
 * Fetches the home banners and passes each emitted result to HomeBannersCollector.
 */
package app.cinemas.home

import com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel

suspend fun fetchHomeBanners(model: NewHomeViewModel) {
    val banners = model.networkRepository.getHomeBanners()
    banners.collect(HomeBannersCollector(model))
}
