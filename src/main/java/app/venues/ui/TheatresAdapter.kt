/*
 * Shows a list of cinemas and lets the user narrow it by amenity checkboxes or by typed text. At
 * construction it reads stored cinema, amenity and favourite data and builds one id list per
 * amenity. filterCinemas intersects those lists, sorts the result and moves the current cinema to
 * the top. CinemaFilter matches text against location fields or hands five-plus digit input to the
 * zip-code search. Both paths replace displayedCinemas, report through onResultsChanged and
 * redraw, and bindItem reads displayedCinemas, cinemas and zipCodeResults to fill each row.
 */
package app.venues.ui

import android.text.TextUtils
import android.view.View
import android.widget.Filter
import showtime.fromJson
import app.mycards.ViewClickListener
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.SearchByZipCodeResponseModel
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.repository.model.VenuesAmenitiesResponseModel
import com.zentenia.evocinemas.ui.main.HomeActivity
import app.databinding.CardSummaryBinding
import java.util.Locale

/**
 * searchByZipCode is called with true when the typed text is five or more digits. onResultsChanged
 * gets four flags and either a list or null, with the flag pattern depending on which path
 * produced the result.
 */
class TheatresAdapter(
    val activity: HomeActivity,
    var allCinemas: ArrayList<CinemasResponseDataItem>,
    val sharedRepo: SharedRepo,
    val searchByZipCode: (Boolean) -> Unit,
    val onFilterChanged: (Boolean) -> Unit,
    val onResultsChanged: (
        Boolean,
        Boolean,
        Boolean,
        Boolean,
        ArrayList<CinemasResponseDataItem>?
    ) -> Unit
) : BaseRecyclerAdapter<ViewDataBinding>(activity) {

    /**
     * Stored cinema records, separate from allCinemas; bindItem looks up distance and dataprovider
     * here by id, and the amenity id lists are built from it.
     */
    var cinemas: ArrayList<CinemasResponseDataItem>
    var amenities: ArrayList<VenuesAmenitiesResponseModel.Data>
    /**
     * Read once at construction; null when nothing parses, in which case filterCinemas skips
     * favourite ordering.
     */
    val sortedCinemas = (fromJson(
        SortedCinemasResponseModel::class.java,
        sharedRepo.getStoringValue("favLocation", "")
    ) as SortedCinemasResponseModel?)?.data

    /**
     * Holds the amenity-filtered cinemas of the latest filterCinemas call before sorting.
     */
    val selectedCinemas = ArrayList<CinemasResponseDataItem>()
    val zipCodeCinemas = ArrayList<CinemasResponseDataItem>()
    /**
     * When non-empty, bindItem takes each row's distance from here instead of the stored cinema
     * distance.
     */
    var zipCodeResults = ArrayList<SearchByZipCodeResponseModel.Data>()
    /**
     * Starts as the same list instance as allCinemas and is replaced wholesale by each filter
     * result.
     */
    var displayedCinemas: ArrayList<CinemasResponseDataItem> = allCinemas

    /**
     * Each list holds the ids of cinemas that offer the matching amenity, filled once in init; an
     * id may appear twice if two amenities share a shortname.
     */
    var evxIds = ArrayList<String>()
    val sdxIds = ArrayList<String>()
    val axisIds = ArrayList<String>()
    val imaxIds = ArrayList<String>()
    val lanesIds = ArrayList<String>()
    val gamesIds = ArrayList<String>()
    val diningIds = ArrayList<String>()

    /**
     * cinemas and amenities must be assigned before addAmenityIds runs, since it reads both; the
     * cinemas cast throws if no cinemas response is stored, and no stored amenities give none.
     */
    init {
        cinemas = (fromJson(CinemasResponseModel::class.java, sharedRepo.getStoringValue("cinemas", ""))
                as CinemasResponseModel).data as ArrayList<CinemasResponseDataItem>?
            ?: ArrayList()
        amenities = (fromJson(VenuesAmenitiesResponseModel::class.java, sharedRepo.getStoringValue("amenities", ""))
                as VenuesAmenitiesResponseModel?)?.data as ArrayList<VenuesAmenitiesResponseModel.Data>?
            ?: ArrayList()
        // Shortnames are matched ignoring case, so "Lanes" also matches "lanes".
        addAmenityIds("evx", evxIds)
        addAmenityIds("sdx", sdxIds)
        addAmenityIds("axis", axisIds)
        addAmenityIds("imax", imaxIds)
        addAmenityIds("Lanes", lanesIds)
        addAmenityIds("Games", gamesIds)
        addAmenityIds("Dining", diningIds)
    }

    override fun getFilter(): Filter = CinemaFilter()

    /**
     * Row count follows whatever list the last filter left in displayedCinemas.
     */
    override fun countItems() = displayedCinemas.size

    override fun getItemLayoutId() = R.layout.inflate_theatres_item

    /**
     * When the name is empty, only the click listener is set and the text views keep their
     * previous content.
     */
    override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, position: Int) {
        binding as CardSummaryBinding
        val item = displayedCinemas[position]
        val cinema = item.name.toString()
        val city = (if (item.city.isNullOrEmpty()) "" else item.city.first()).toString()
        val country = (if (item.states.isNullOrEmpty()) "" else item.states.first()).toString()

        if (cinema.isNotEmpty()) {
            binding.titleText.text = cinema
            // For example, city "Austin" and state "TX" give "Austin, TX"; only a state gives
            // "TX"; neither gives an empty line.
            binding.vhCinemaName2.text = if (city.isNotEmpty()) {
                if (country.isNotEmpty()) "$city, $country" else city
            } else {
                if (country.isNotEmpty()) country else ""
            }
            // Cleared first so a row with no distance shows none, and the view is hidden further
            // down.
            binding.vhCinemaName3.text = ""
            // Looks up the stored record with the same id, last match winning; its distance is
            // used only when no zip-code results exist, prefixed with " | " after a location, e.g.
            // " | 3.2 mi away".
            cinemas.lastOrNull { it.id != null && it.id == displayedCinemas[position].id }
                ?.apply {
                    if (zipCodeResults.isEmpty() && distance != null) {
                        if (binding.vhCinemaName2.text.isNotEmpty()) {
                            binding.vhCinemaName3.text = " | $distance mi away"
                        } else {
                            binding.vhCinemaName3.text = "$distance mi away"
                        }
                    }
                }
            // "VISTA" is matched case-sensitively; any other provider shows the second badge, and
            // without a matching record neither badge is changed.
            cinemas.lastOrNull { it.id != null && it.id == displayedCinemas[position].id }
                ?.apply {
                    if (this.dataprovider.equals("VISTA", false)) {
                        binding.evo.visibility = View.VISIBLE
                        binding.showbiz.visibility = View.GONE
                    } else {
                        binding.evo.visibility = View.GONE
                        binding.showbiz.visibility = View.VISIBLE
                    }
                }
            // Zip-code distances take priority and overwrite any distance text set above.
            if (zipCodeResults.isNotEmpty()) {
                if (binding.vhCinemaName2.text.isNotEmpty()) {
                    binding.vhCinemaName3.text =
                        " | ${zipCodeResults.lastOrNull { it.id == displayedCinemas[position].id }?.distance} mi away"
                } else {
                    binding.vhCinemaName3.text =
                        "${zipCodeResults.lastOrNull { it.id == displayedCinemas[position].id }?.distance} mi away"
                }
            }
            // The distance line is shown only on tablets and only when it has text.
            binding.vhCinemaName3.visibility =
                if (activity.isTablet() && binding.vhCinemaName3.text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        binding.container.setOnClickListener(viewClickListner(position))
    }

    /**
     * For each amenity whose shortname matches, appends the id of every stored cinema whose
     * amenities list contains that amenity's id.
     */
    fun addAmenityIds(name: String, list: ArrayList<String>) {
        amenities.filter { it.shortname.equals(name, true) }.forEach { amenity ->
            cinemas.filter { it.amenities?.contains(amenity.id) == true }.forEach { cinema ->
                list.add(cinema.id.toString())
            }
        }
    }

    /**
     * Intersects the enabled amenity lists over allCinemas; e.g. evx and imax on, evx keeping 5
     * cinemas and imax keeping 2 of those, leaves 2. With every flag off, only isCancelled(false)
     * runs and the display is unchanged.
     */
    fun filterCinemas(
        evx: Boolean,
        sdx: Boolean,
        axis: Boolean,
        imax: Boolean,
        lanes: Boolean,
        games: Boolean,
        dining: Boolean,
        isCancelled: (Boolean) -> Unit
    ) {
        // Cleared so results from an earlier call don't accumulate.
        selectedCinemas.clear()
        if (evx || sdx || axis || imax || lanes || games || dining) {
            // The first enabled filter starts from all cinemas; any step that leaves the
            // list empty stops the remaining filters.
            var filtered: ArrayList<CinemasResponseDataItem> = ArrayList()
            // Cleared when a filter step empties the list; later filters are skipped and the
            // check near the end falls back to all cinemas.
            var flag = true
            if (evx) {
                // An empty list here means no earlier filter ran, because an earlier empty result
                // would have cleared flag.
                if (filtered.isEmpty()) {
                    filtered = allCinemas.filterTo(ArrayList()) { evxIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                } else {
                    filtered = filtered.filterTo(ArrayList()) { evxIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                }
            }
            if (sdx && flag) {
                if (filtered.isEmpty()) {
                    filtered = allCinemas.filterTo(ArrayList()) { sdxIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                } else {
                    filtered = filtered.filterTo(ArrayList()) { sdxIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                }
            }
            if (axis && flag) {
                if (filtered.isEmpty()) {
                    filtered = allCinemas.filterTo(ArrayList()) { axisIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                } else {
                    filtered = filtered.filterTo(ArrayList()) { axisIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                }
            }
            if (imax && flag) {
                if (filtered.isEmpty()) {
                    filtered = allCinemas.filterTo(ArrayList()) { imaxIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                } else {
                    filtered = filtered.filterTo(ArrayList()) { imaxIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                }
            }
            if (lanes && flag) {
                if (filtered.isEmpty()) {
                    filtered = allCinemas.filterTo(ArrayList()) { lanesIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                } else {
                    filtered = filtered.filterTo(ArrayList()) { lanesIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                }
            }
            if (games && flag) {
                if (filtered.isEmpty()) {
                    filtered = allCinemas.filterTo(ArrayList()) { gamesIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                } else {
                    filtered = filtered.filterTo(ArrayList()) { gamesIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                }
            }
            if (dining && flag) {
                if (filtered.isEmpty()) {
                    // An empty result here leaves flag set, but the empty list still fails the
                    // isNotEmpty check below and takes the fallback.
                    filtered = allCinemas.filterTo(ArrayList()) { diningIds.contains(it.id) }
                } else {
                    filtered = filtered.filterTo(ArrayList()) { diningIds.contains(it.id) }
                    if (filtered.isEmpty()) flag = false
                }
            }
            selectedCinemas.addAll(filtered)
            val arrayList = ArrayList<CinemasResponseDataItem>()
            var sortedFlag = false
            (if (!sortedCinemas.isNullOrEmpty()) sortedCinemas.any { it.isFavourite == true } else false).also { sortedFlag = it }
            if (sortedFlag) {
                // Copies each stored favourite flag onto the first selected cinema with the same
                // id; a matched stored entry with a null isFavourite makes !! throw.
                sortedCinemas?.forEach { sorted ->
                    selectedCinemas.firstOrNull { it.id.equals(sorted.id, false) }?.apply {
                        isFavourite = sorted.isFavourite!!
                    }
                }
                // sortedBy is stable, so the second sort groups favourites first (false sorts
                // before true) while keeping the first order within each group; e.g. A fav 5 mi, B
                // 1 mi, C fav 2 mi gives C, A, B on a tablet.
                val sorted = if (activity.isTablet()) {
                    selectedCinemas.sortedBy { it.distance }
                        .sortedBy { !it.isFavourite }
                } else {
                    selectedCinemas.sortedBy { it.name }
                        .sortedBy { !it.isFavourite }
                }
                // The currently chosen cinema is moved to the top of the list.
                val index = sortedFlag.let {
                    sorted.indexOfFirst {
                        it.id.equals(
                            sharedRepo.getStoringValue("cinemaId", ""), false
                        )
                    }
                }
                // Moving the current cinema: with [C, A, B] and stored cinemaId A, the list
                // becomes [A, C, B].
                arrayList.addAll(sorted)
                if (index != -1) {
                    arrayList.removeAt(index)
                    arrayList.add(0, sorted[index])
                }
            } else {
                // Without favourites, the same distance or name ordering and current-cinema move
                // apply, with no grouping.
                if (activity.isTablet()) {
                    val sorted = selectedCinemas.sortedBy { it.distance }
                    val index = sorted.indexOfFirst {
                        it.id.equals(sharedRepo.getStoringValue("cinemaId", ""), false)
                    }
                    arrayList.addAll(sorted)
                    if (index != -1) {
                        arrayList.removeAt(index)
                        arrayList.add(0, sorted[index])
                    }
                } else {
                    val sorted = selectedCinemas.sortedBy { it.name }
                    val index = sorted.indexOfFirst {
                        it.id.equals(sharedRepo.getStoringValue("cinemaId", ""), false)
                    }
                    arrayList.addAll(sorted)
                    if (index != -1) {
                        arrayList.removeAt(index)
                        arrayList.add(0, sorted[index])
                    }
                }
            }
            // A non-empty result is shown with the first flag set; otherwise all cinemas are
            // restored with the fourth flag set. Both paths report isCancelled(true) and redraw.
            if (arrayList.isNotEmpty() && flag) {
                displayedCinemas = arrayList
                onResultsChanged(true, false, false, false, arrayList)
                isCancelled(true)
                refresh()
            } else {
                displayedCinemas = allCinemas
                onResultsChanged(false, false, false, true, allCinemas)
                isCancelled(true)
                refresh()
            }
        } else isCancelled.invoke(false)
    }

    // The row's click: the venue screen for that cinema.
    fun viewClickListner(position: Int) = ViewClickListener(this, position, 4)

    /**
     * Redraws every row, since any filter may replace the whole list.
     */
    fun refresh() = notifyDataSetChanged()

    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread, so
     * searchByZipCode is invoked off the UI thread.
     */
    inner class CinemaFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterText = constraint.toString()
            // Empty text or one to two characters return all cinemas; from three characters the
            // text is matched, except input of five or more digits, which starts the zip-code
            // search and returns an empty list.
            val filtered = if (filterText.isEmpty()) {
                allCinemas
            } else if (filterText.length > 2) {
                val filteredList = ArrayList<CinemasResponseDataItem>()
                if (TextUtils.isDigitsOnly(filterText) && filterText.length > 4) {
                    searchByZipCode.invoke(true)
                } else {
                    allCinemas.forEach {
                        // Case-insensitive substring match on city or states; a cinema with
                        // neither field falls back to matching urlSafeName, so "aus" matches city
                        // "Austin".
                        if ((it.city.isNullOrEmpty() && it.states.isNullOrEmpty()
                                    && it.urlSafeName.toString().lowercase(Locale.ROOT)
                                .contains(filterText.lowercase(Locale.ROOT)))
                            || (it.city.toString().lowercase(Locale.ROOT)
                                .contains(filterText.lowercase(Locale.ROOT))
                                    || it.states.toString().lowercase(Locale.ROOT)
                                .contains(filterText.lowercase(Locale.ROOT)))
                        ) {
                            filteredList.add(it)
                        }
                    }
                }
                filteredList
            } else {
                allCinemas
            }
            return FilterResults().apply { values = filtered }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filteredResults = constraint.toString()
            // Zip-code results survive only while the text is five or more digits; any other text
            // clears them so rows return to stored distances.
            if (!(TextUtils.isDigitsOnly(filteredResults) && filteredResults.length > 4)) {
                zipCodeResults.clear()
                zipCodeCinemas.clear()
            }
            // Null results keep the current list.
            displayedCinemas =
                results?.values as ArrayList<CinemasResponseDataItem>? ?: displayedCinemas
            // An empty result, including the zip-code case, reports all flags false, passes the
            // list only when the text is empty, then shows all cinemas rather than a blank list.
            if (displayedCinemas.isEmpty()) {
                onResultsChanged(
                    false,
                    false,
                    false,
                    false,
                    if (filteredResults.isEmpty()) allCinemas else null
                )
                displayedCinemas = allCinemas
            } else
                onResultsChanged(
                    false,
                    true,
                    false,
                    false,
                    if (filteredResults.isEmpty()) displayedCinemas else null
                )
            refresh()
        }
    }
}
