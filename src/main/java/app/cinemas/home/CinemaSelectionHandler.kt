package app.cinemas.home

import androidx.recyclerview.widget.RecyclerView
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import kotlin.jvm.internal.Ref

class CinemaSelectionHandler(
    private val fragment: NewHomeFragment,
    private val recyclerView: RecyclerView,
    private val selectedCinemaRef: Ref.ObjectRef<CinemasResponseDataItem>
) {
    /**
     * Throws if either index is outside fragment.cinemas.
     */
    fun updateSelection(selectedIndex: Int, existingIndex: Int, cinemaName: String?) {
        // Clearing before setting matters: when both indices are equal, the item ends up selected
        // rather than cleared.
        fragment.cinemas[selectedIndex].cinemaSelected = false
        fragment.cinemas[existingIndex].cinemaSelected = true

        recyclerView.adapter?.g(selectedIndex)
        recyclerView.adapter?.g(existingIndex)
        selectedCinemaRef.element = fragment.cinemas[existingIndex]
    }
}
