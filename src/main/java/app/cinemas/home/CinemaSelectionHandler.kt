/*
 * Moves the selection flag between two cinema rows, asks the adapter to redraw both rows and
 * stores the newly selected cinema in the shared reference.
 */
package app.cinemas.home

import androidx.recyclerview.widget.RecyclerView
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import kotlin.jvm.internal.Ref

class CinemaSelectionHandler(
    private val cinemas: List<CinemasResponseDataItem>,
    private val recyclerView: RecyclerView,
    private val selectedCinemaRef: Ref.ObjectRef<CinemasResponseDataItem>
) {
    /**
     * Throws if either index is outside cinemas.
     */
    fun updateSelection(selectedIndex: Int, existingIndex: Int, cinemaName: String?) {
        // The flag is cleared first and then set, so when both indexes are equal the item ends up
        // selected.
        cinemas[selectedIndex].isCinemaSelected = false
        cinemas[existingIndex].isCinemaSelected = true

        recyclerView.adapter?.notifyItemChanged(selectedIndex)
        recyclerView.adapter?.notifyItemChanged(existingIndex)
        selectedCinemaRef.element = cinemas[existingIndex]
    }
}
