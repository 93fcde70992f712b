/*
 * Two-column film grid that, after every layout pass, updates the venue screen's filter flag or
 * its show-times state.
 */
package com.zentenia.evocinemas.ui.main.venues.theatre

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.evocinemas.repository.model.FilmsDataItem

class FilmsGridLayoutManager(
    private val activity: VenueActivity,
    private val films: ArrayList<FilmsDataItem>,
    private val filterIndex: Int
) :
    GridLayoutManager(activity, 2) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // While no filter is applied, a non-zero filterIndex only sets the flag. Once it is set,
        // each pass sets showTimesClicked to whether films has entries, and a true value clears
        // the loader.
        if (activity.isFilterApplied) {
            activity.viewModel.showTimesClicked.value = !films.isEmpty()
        } else {
            activity.isFilterApplied = filterIndex != 0
        }
    }
}
