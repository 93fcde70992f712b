/*
 * Shows cinemas on a Google map and in a bottom-sheet list, with a search field and chips. When
 * the view is created, it binds the view model, styles the chips and attaches observers to the
 * view model's live data. onStart requests the map if none is held, reads cinemas, favourites and
 * the selected cinema id from stored JSON, orders them and installs a fresh list adapter.
 * onMapReady styles the map, sets its info window and click listeners, and hands the adapter's
 * displayed cinemas back to it. The public flags and lists are state shared with the handler and
 * observer objects built here, each of which receives this fragment.
 */
package app.venues.ui

import android.content.Context
import app.venues.ui.ClearResultsAction as ClearSearchAction
import app.venues.ui.VenueItemClickListener as VenueSuggestionClickListener
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.common.AppState
import app.databinding.VenuesBinding
import app.ui.listeners.TouchHandler
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.ExperiencesDataItem
import com.zentenia.evocinemas.repository.model.ExperiencesResponseModel
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.ui.main.HomeActivity
import com.zentenia.evocinemas.ui.main.venues.VenuesViewModel
import util.hasLocationPermission

class VenuesFragment : HiltBaseFragment<VenuesBinding>(), OnMapReadyCallback {

    /**
     * Scoped to this fragment through the viewModels delegate and created on first access.
     */
    val viewModel: VenuesViewModel by viewModels()

    /**
     * Stays null until onMapReady stores the map; onStart uses the null to decide whether to
     * request it.
     */
    var googleMap: GoogleMap? = null
    @JvmField
    var searchFocused = false
    /**
     * Written by the loading toggle handlers; onStart clears the search state only while this is
     * false.
     */
    @JvmField
    var isLoading = false
    /**
     * Replaced on every onStart from the stored cinemas JSON, or with an empty list when that JSON
     * has no data.
     */
    var cinemas: ArrayList<CinemasResponseDataItem> = ArrayList()
    @JvmField
    var searchQuery = ""
    /**
     * Assigned anew on every onStart, so it is not usable before the first start.
     */
    lateinit var theatresListAdapter: TheatresAdapter
    /**
     * This field and pendingIds are emptied in onStart whenever no load is running.
     */
    @JvmField
    var recentSearches = ArrayList<String>()
    @JvmField
    var pendingIds = ArrayList<Int>()
    var pendingIndex = 0
    @JvmField
    var cinemaIndexByName: HashMap<String, Int> = hashMapOf()
    @JvmField
    var suggestionAdapter: ArrayAdapter<String>? = null
    // A marker tap's state (ResetFilterObserver.onMarkerClick): a marker was tapped, its cinema's city, and whether
    // the list is left unfiltered
    @JvmField
    var markerClicked = false
    @JvmField
    var selectedCity: String? = null
    @JvmField
    var filterSuppressed = false

    override val layoutId: Int
        get() = R.layout.fragment_venues

    val binding get() = dataBinding

    /**
     * Lets callers such as onMapReady skip the adapter before onStart sets it, since reading an
     * unset lateinit property throws.
     */
    fun hasTheatresList() = ::theatresListAdapter.isInitialized

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Renders a drawable resource into a bitmap usable as a map marker icon
    fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        // Returns null when the resource cannot be resolved to a drawable.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        return if (vectorDrawable != null) {
            // The drawable paints only within its bounds, so setting them to the intrinsic size
            // fills the bitmap exactly; a drawable with no intrinsic size reports -1, which
            // createBitmap rejects with an exception.
            vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            vectorDrawable.draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Lets LiveData expressions in the layout follow the view's lifecycle.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel

        // This sets the shared flag before the fragment observes it, so that observer receives
        // true as soon as the view is started.
        AppState.hiddenState.value = true

        dataBinding.searchEt.setOnTouchListener(
            TouchHandler(
                1,
                ClearSearchAction(this)
            )
        )

        // When the context is null, no font is loaded and Typeface.create gets a null family,
        // which yields the default typeface in normal style.
        dataBinding.firstChip.typeface = Typeface.create(context?.let { ResourcesCompat.getFont(it, R.font.avenir_next_medium_ff) }, Typeface.NORMAL)
        dataBinding.secondChip.typeface = Typeface.create(context?.let { ResourcesCompat.getFont(it, R.font.avenir_next_medium_ff) }, Typeface.NORMAL)
        dataBinding.thirdChip.typeface = Typeface.create(context?.let { ResourcesCompat.getFont(it, R.font.avenir_next_medium_ff) }, Typeface.NORMAL)
        dataBinding.fourthChip.typeface = Typeface.create(context?.let { ResourcesCompat.getFont(it, R.font.avenir_next_medium_ff) }, Typeface.NORMAL)
        dataBinding.sixthChip.typeface = Typeface.create(context?.let { ResourcesCompat.getFont(it, R.font.avenir_next_medium_ff) }, Typeface.NORMAL)
        dataBinding.seventhChip.typeface = Typeface.create(context?.let { ResourcesCompat.getFont(it, R.font.avenir_next_medium_ff) }, Typeface.NORMAL)
        dataBinding.fifthChip.typeface = Typeface.create(context?.let { ResourcesCompat.getFont(it, R.font.avenir_next_medium_ff) }, Typeface.NORMAL)

        // This throws unless the sheet's root sits in a CoordinatorLayout with a bottom sheet
        // behaviour.
        val bottomSheet = BottomSheetBehavior.from(dataBinding.theatreListBottomSheet.root)
        bottomSheet.addBottomSheetCallback(BottomSheetStateListener())

        dataBinding.searchEt.setOnItemClickListener(VenueSuggestionClickListener(this))

        // Every observer is tied to the view lifecycle, so it stops at view destruction and
        // observers from an earlier view do not stack up.
        viewModel.inTheatreFilter.observe(viewLifecycleOwner, FeatureObserver(this, 0))
        viewModel.searchText.observe(viewLifecycleOwner, FeatureObserver(this, 1))
        viewModel.lanesFilter.observe(viewLifecycleOwner, FeatureObserver(this, 2))
        viewModel.gamesFilter.observe(viewLifecycleOwner, FilterObserver(this, 0))
        viewModel.autoSearchResultsFlow.observe(viewLifecycleOwner, FilterObserver(this, 1))
        viewModel.imaxFilter.observe(viewLifecycleOwner, FilterObserver(this, 2))
        viewModel.evxFilter.observe(viewLifecycleOwner, ResetFilterObserver(this, 1))
        viewModel.zipCodeResultsFlow.observe(viewLifecycleOwner, VenuesResultObserver(this, 0))
        viewModel.sdxFilter.observe(viewLifecycleOwner, VenuesResultObserver(this, 1))
        viewModel.axisFilter.observe(viewLifecycleOwner, VenuesResultObserver(this, 2))
        AppState.hiddenState.observe(viewLifecycleOwner, ResetFilterObserver(this, 0))
    }

    override fun onStart() {
        super.onStart()
        // The map is requested only while none is held; onMapReady stores it, so later starts skip
        // this.
        if (googleMap == null) {
            // The cast throws if no fragment with this id exists.
            val supportMapFragment =
                childFragmentManager.findFragmentById(R.id.mapFrag) as SupportMapFragment
            supportMapFragment.getMapAsync(this)
        }

        // This may be null, so it is reached only through safe calls below.
        var test: SortedCinemasResponseModel? =
            Gson().fromJson(
                viewModel.sharedRepo.getStoringValue(
                    "favLocation",
                    ""
                ),
                SortedCinemasResponseModel::class.java
            )

        var cinemaData =
            Gson().fromJson(viewModel.sharedRepo.getStoringValue("cinemas", ""), CinemasResponseModel::class.java)

        // Gson builds List fields as ArrayList by default, so the cast holds, and cinemas then
        // refers to that same list.
        cinemas = if (cinemaData.data != null) {
            cinemaData.data as ArrayList<CinemasResponseDataItem>
        } else {
            ArrayList<CinemasResponseDataItem>()
        }

        val experiences = Gson().fromJson(
            viewModel.sharedRepo.getStoringValue("experiences", ""),
            ExperiencesResponseModel::class.java
        ).data as ArrayList<ExperiencesDataItem>

        // Null check for `test`
        val sortedCinemas = test?.data

        // Favourite-first ordering applies only when some stored entry is marked favourite;
        // otherwise the else branch orders without it.
        if (sortedCinemas?.isNotEmpty() == true && sortedCinemas.any { it.isFavourite == true }) {
            // Copies each stored favourite flag onto the cinema with the same id; entries with no
            // matching cinema are skipped.
            sortedCinemas.forEach { sortedCinema ->
                val matchedCinema = cinemas.find { it.id == sortedCinema.id }
                matchedCinema?.isFavourite = sortedCinema.isFavourite!!
            }

            // sortedBy is stable, so the second sort puts favourites first while keeping the first
            // sort's order within each group. For example, A(fav, 5), B(not, 1) and C(fav, 2)
            // become B, C, A by distance, then C, A, B.
            val sorted = if (hasLocationPermission(requireActivity())) {
                cinemas
                    .sortedBy { it.distance }
                    .sortedBy { !it.isFavourite }
            } else {
                cinemas
                    .sortedBy { it.name }
                    .sortedBy { !it.isFavourite }
            }

            // Move the selected cinema to the top of the list
            val index = sorted.indexOfFirst {
                // indexOfFirst gives -1 when no cinema matches the stored id.
                it.id == viewModel.sharedRepo.getStoringValue("cinemaId", "")
            }
            val cinemaDataList = ArrayList<CinemasResponseDataItem>().apply {
                addAll(sorted)
                // removeAt returns the removed cinema, which add puts at the front while the rest
                // keep their order. For example, [C, A, B] with A selected (index 1) becomes [A,
                // C, B]; at -1 the list is left as sorted.
                if (index >= 0) add(0, removeAt(index))
            }

            // The activity cast throws if the fragment is hosted by any other activity, and the
            // new adapter replaces the previous one on every start.
            theatresListAdapter = TheatresAdapter(
                requireActivity() as HomeActivity,
                cinemaDataList,
                viewModel.sharedRepo,
                NoOpBooleanHandler.instance,
                ResetFiltersHandler(this),
                VenueListUpdater(this)
            )
        } else {
            // Fallback to non-sorted display
            val sorted = if (hasLocationPermission(requireActivity())) {
                // Without favourites, cinemas are ordered by distance when location permission is
                // granted, and by name otherwise.
                cinemas.sortedBy { it.distance }
            } else {
                cinemas.sortedBy { it.name }
            }

            val index = sorted.indexOfFirst {
                it.id == viewModel.sharedRepo.getStoringValue("cinemaId", "")
            }
            // This moves the stored cinema to the front, just as the favourites branch does.
            val cinemaDataList = ArrayList<CinemasResponseDataItem>().apply {
                addAll(sorted)
                if (index >= 0) add(0, removeAt(index))
            }

            theatresListAdapter = TheatresAdapter(
                requireActivity() as HomeActivity,
                cinemaDataList,
                viewModel.sharedRepo,
                NoOpBooleanHandler.instance,
                ResetFiltersHandler(this),
                VenueListUpdater(this)
            )
        }

        // Set again on every start, replacing the previous listener.
        dataBinding.searchEt.setOnEditorActionListener(HideKeyboardOnSearchListener(this))

        // Attaching the new adapter makes the list show the order built above.
        dataBinding.theatreListBottomSheet.theatresList.adapter = theatresListAdapter

        // Search text and pending state survive a restart only while a load is in progress.
        if (!isLoading) {
            viewModel.searchText.value = ""

            pendingIds.clear()
            recentSearches.clear()
        }
    }

    /**
     * Returns the current search text with the location added after a comma, so "Leeds" plus
     * "York" gives "Leeds, York", while an empty search gives just "York". The view model's text
     * is not changed here.
     */
    fun prependLocation(location: String) : String {
        val prevText = viewModel.searchText.value.toString()

        return if (prevText.isNotEmpty()) "$prevText, $location" else location
    }

    /**
     * Tries the form with a trailing separator, then a leading one, then the bare text, removing
     * every occurrence of the first form found. For example, "Leeds, York, Bath" minus "York"
     * gives "Leeds, Bath", and minus "Bath" gives "Leeds, York".
     */
    fun removeLocation(location: String): String {
        val prevText = viewModel.searchText.value.toString()

        return if (prevText.contains("$location, ")) {
            prevText.replace("$location, ", "")
        } else if (prevText.contains(", $location")) {
            prevText.replace(", $location", "")
        } else {
            prevText.replace(location, "")
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored so that later onStart calls do not request the map again.
        this.googleMap = googleMap
        // Removes any markers and shapes before the list re-adds its cinemas.
        googleMap.clear()

        this.googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.style))

        this.googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // One view is inflated per adapter and reused for every marker; each call only changes
            // its text.
            private val mWindow: View = layoutInflater.inflate(R.layout.custom_map_view, null)

            // Returning a view here replaces the whole default window, so getInfoContents is not
            // consulted.
            override fun getInfoWindow(marker: Marker): View {
                val infoTextView: TextView = mWindow.findViewById(R.id.info_tv)

                infoTextView.text = marker.title

                return mWindow
            }

            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        })

        this.googleMap?.setOnMapClickListener(VenuesMapObserver(this, 2))
        // A marker tap filters the list to the marked cinema's city
        this.googleMap?.setOnMarkerClickListener(ResetFilterObserver(this, 2))
        // The map usually comes after the list: the listed cinemas get their markers now.
        if (hasTheatresList()) theatresListAdapter.onResultsChanged(false, false, false, false, theatresListAdapter.displayedCinemas)
    }
}
