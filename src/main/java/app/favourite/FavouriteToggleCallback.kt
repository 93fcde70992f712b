/*
 * Turns a favourite toggle on a list row into a network call: the row position picks a cinema from
 * the shared list, and its id goes to the add or remove coroutine, launched in the view model's
 * scope.
 */
package app.favourite

import androidx.lifecycle.viewModelScope
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.FavouriteRequestModel
import kotlinx.coroutines.launch

class FavouriteToggleCallback(
    private val cinemas: ArrayList<CinemasResponseDataItem>,
    private val fragment: FavouritesFragment,
) : Function3<Boolean, Int, Int, Unit> {

    /**
     * The third argument is ignored; pos must index cinemas or the lookup throws, and a cinema
     * with a null id sends no request.
     */
    override operator fun invoke(isFav: Boolean, pos: Int, unusedIndex: Int) {
        if (isFav) {
            val c = cinemas[pos]
            val id = c.id
            if (id != null) {
                val viewModel = fragment.viewModel
                println("add fav :$id")
                val request = FavouriteRequestModel(id)
                viewModel.viewModelScope.launch { addFavouriteCoroutine(viewModel, request) }
            }
        } else {
            val c = cinemas[pos]
            val id = c.id
            if (id != null) {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { removeFavouriteCoroutine(viewModel, id) }
            }
        }
    }
}
