/*
 * Handles each result from the coming-soon request for one cinema. A success is cached as JSON
 * under "comingsoonlist". The first pack's film ids are then matched against the films already
 * held in featuredFilmsState, and any matches become specialFilms, with the pack's link name and
 * title going into offerLinks. An error shows its message and a failure shows the timeout text,
 * and both clear loading.
 */
package app.cinemas.home

import android.util.Log
import com.google.gson.Gson
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class ComingSoonCollector(
    private val model: NewHomeViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        if (result is Result.Success<*>) {
            val orders = result.data as FilmsPackResponseModel

            // The cache write comes before any checks, so an empty pack is still stored.
            model.sharedRepo.setStoringValue(
                "comingsoonlist",
                Gson().toJson(orders)
            )

            if (orders.data != null && !orders.data?.isEmpty()!!) {
                val idList = orders.data?.first()?.packs_films_results

                if (idList != null && !idList.isEmpty()) {
                    // For example, pack ids [7, 3] against loaded films 3, 5 and 7 keep films 3
                    // and 7.
                    val moviesIDs = idList.map { it.filmid }

                    // Only the loaded films that belong to the coming-soon pack
                    val movies = (model.featuredFilmsState.value)?.data?.filter { film ->
                        moviesIDs.contains(film?.id)
                    }

                    // If nothing matches, or featuredFilmsState is still null, offerLinks and
                    // specialFilms keep their previous values.
                    if (movies != null && !movies.isEmpty()) {

                        Log.e("NewHomeViewModel", "comingsoondata="+movies.size)

                        model.offerLinks.value = Pair(
                            orders.data.first().urlSafeName,
                            orders.data.first().title
                        )
                        // Keep the films in the order the pack lists them
                        model.specialFilms.value = movies.filterNotNull().sortedWith(FilmsOrderComparator(moviesIDs))
                    }
                }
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
