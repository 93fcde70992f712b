/*
 * Applies a favourite toggle for the cinema at a row position, turning the position into a cinema
 * id by map iteration order. It updates the view model's favourites, every showtime of that
 * cinema, the cinema adapter's stored favourites and the row, then sends the add or remove request
 * from a coroutine in the view model's scope.
 */
package showtime

import androidx.lifecycle.viewModelScope
import com.zentenia.evocinemas.repository.model.FavouriteRequestModel
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity
import kotlinx.coroutines.launch

class FavouriteToggleListener(private val activity: ShowTimeActivity, private val showTimesByCinema: Map<String, List<ShowTimeByDateAndCinema>>) :
        ((Boolean, Int) -> Unit) {
    override fun invoke(favStatus: Boolean, position: Int) {
        // The row's heart shows the new state at once, and the stored favourites and the next
        // date's rows keep it.
        val cinemaId = showTimesByCinema.keys.elementAt(position)
        // Removing before adding keeps a repeated toggle to true from adding a second copy of the
        // id.
        activity.viewModel.favouriteCinemaIds.run { remove(cinemaId); if (favStatus) add(cinemaId) }
        // All of the cinema's showtimes get the flag because the cinema adapter reads it from the
        // first one.
        showTimesByCinema.getValue(cinemaId).forEach { it.isFavourite = favStatus }
        (activity.dataBinding.expRecyclerView.adapter as? ShowTimeCinemaAdapter)?.run { updateFavourite(cinemaId, favStatus); notifyItemChanged(position) }
        if (favStatus) {
            val viewModel = activity.viewModel
            // The request runs in viewModelScope, so it isn't tied to this listener or the row's
            // view.
            viewModel.viewModelScope.launch { viewModel.addFavouritesCoroutine(FavouriteRequestModel(showTimesByCinema.keys.elementAt(position).also { println("add fav :" + it) })) }
        } else {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch { removeFavouritesCoroutine(viewModel, showTimesByCinema.keys.elementAt(position).also { println("remove fav :" + it) }) }
        }
    }
}
