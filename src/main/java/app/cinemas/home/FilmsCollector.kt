/*
 * Handles the results of the film list request. A success stores the films in featuredFilms and
 * caches them as JSON under "films". It then starts five coroutines in viewModelScope, for
 * now-showing, coming-soon, menu configs, banners and film packs, and these run concurrently in no
 * fixed order. An error or failure clears loading and sets errorMessage, and no follow-up loads
 * start.
 */
package app.cinemas.home

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.network.Result

class FilmsCollector(
    private val model: NewHomeViewModel,
    private val filterCinemaId: String,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        if (result is Result.Success<*>) {
            val movies = result.data as FilmsResponseModel
            model.featuredFilms.value = movies

            model.sharedRepo.setStoringValue("films", Gson().toJson(movies))

            // Once the films are known, load the remaining home sections
            model.viewModelScope.launch {
                NowShowingByCinemaFetcher(model, filterCinemaId).fetch()
            }

            model.viewModelScope
                .launch {
                    fetchComingSoon(model,filterCinemaId)
                }

            model.viewModelScope
                .launch {
                    MenuConfigsFetcher(model).fetch()
                }

            model.viewModelScope
                .launch {
                    fetchHomeBanners(model)
                }

            model.viewModelScope
                .launch {
                    CallHomePageFilmPacks(model, filterCinemaId)()
                }

        } else if (result is Result.Error<*>) {
            model.loading.value = false
            model.errorMessage.value = result.message.toString()
        } else if (result is Result.Failure<*>) {
            model.loading.value = false
            model.errorMessage.value = model.timeoutMessage
        }
    }
}
