package app.venues.ui

import androidx.lifecycle.Observer
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.SearchByZipCodeResponseModel

/**
 * Kind 0 lists the cinemas a zip-code or suggestion search found, nearest first; 1 reacts to the
 * SDX flag and 2 to the Axis flag as the other flag observers do.
 */
class VenuesResultObserver(private val fragment: VenuesFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Results and flags that arrive before the list adapter exists are dropped.
        if (!fragment.hasTheatresList()) return
        val adapter = fragment.theatresListAdapter
        when (kind) {
            0 -> {
                val results = (value as List<SearchByZipCodeResponseModel.Data>?).orEmpty()
                adapter.zipCodeResults = ArrayList(results)
                adapter.zipCodeCinemas.clear()
                results.forEach { result -> adapter.allCinemas.firstOrNull { it.id == result.id }?.let { adapter.zipCodeCinemas.add(it) } }
                fragment.pendingIndex = results.firstOrNull()?.searchRadius ?: 0
                adapter.displayedCinemas = if (adapter.zipCodeCinemas.isEmpty()) adapter.allCinemas else ArrayList(adapter.zipCodeCinemas)
                adapter.onResultsChanged(false, adapter.zipCodeCinemas.isNotEmpty(), true, false, adapter.displayedCinemas)
                adapter.notifyDataSetChanged()
            }
            else -> {
                val viewModel = fragment.viewModel
                adapter.filterCinemas(viewModel.evxFilter.value!!, viewModel.sdxFilter.value!!, viewModel.axisFilter.value!!,
                    viewModel.imaxFilter.value!!, viewModel.lanesFilter.value!!, viewModel.gamesFilter.value!!,
                    viewModel.inTheatreFilter.value!!, if (kind == 1) SearchEnabledToggle(fragment) else EditTextToggleHandler(fragment))
                val name = if (kind == 1) "SDX" else "Axis"
                viewModel.searchText.value = if (value as Boolean) fragment.prependLocation(name) else fragment.removeLocation(name)
            }
        }
    }
}
