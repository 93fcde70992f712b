/*
 * Syncs the venues bottom sheet and map with one update. The when takes the first matching case,
 * so the radius caution beats the search hint, which beats the plain active-search layout, and
 * each case sets all four text views. The filter-empty flag is applied afterwards and overrides
 * that layout. A non-null, non-empty venue list then replaces the map's markers and moves the
 * camera to the first venue.
 */
package app.venues.ui

import android.content.Context

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import java.util.ArrayList

class VenueListUpdater(private val fragment: VenuesFragment) :
    (Boolean, Boolean, Boolean, Boolean, ArrayList<CinemasResponseDataItem>?) -> Unit {
    override fun invoke(
        showSearchHint: Boolean,
        showRadiusCaution: Boolean,
        showRadiusNote: Boolean,
        showFilterEmpty: Boolean,
        venues: ArrayList<CinemasResponseDataItem>?
    ) {
        when {
            // A search counts as active once its text exceeds two characters: "abc" (length 3)
            // qualifies, "ab" does not; this case also needs showRadiusCaution.
            fragment.viewModel.searchText.value.toString().length > 2 && showRadiusCaution -> {
                fragment.binding.theatreListBottomSheet.searchTv.visibility = View.VISIBLE
                fragment.binding.theatreListBottomSheet.cautionTv2.visibility =
                    if (showRadiusNote) View.VISIBLE else View.GONE
                // pendingIndex supplies the radius, so 10 reads "...within 10 miles."; the text is
                // set even when showRadiusNote keeps the view gone.
                fragment.binding.theatreListBottomSheet.cautionTv2.text =
                    "The list of venues matching your result within ${fragment.pendingIndex} miles."
                fragment.binding.theatreListBottomSheet.cautionTv.visibility = View.GONE
                fragment.binding.theatreListBottomSheet.appCompatTextView.visibility = View.GONE
            }

            // Reached when the text is two characters or fewer or the caution flag is off; only
            // searchTv shows.
            showSearchHint -> {
                fragment.binding.theatreListBottomSheet.searchTv.visibility = View.VISIBLE
                fragment.binding.theatreListBottomSheet.cautionTv2.visibility = View.GONE
                fragment.binding.theatreListBottomSheet.cautionTv.visibility = View.GONE
                fragment.binding.theatreListBottomSheet.appCompatTextView.visibility = View.GONE
            }

            // Active search without caution or hint: cautionTv and appCompatTextView show, the
            // other two hide.
            fragment.viewModel.searchText.value.toString().length > 2 -> {
                fragment.binding.theatreListBottomSheet.searchTv.visibility = View.GONE
                fragment.binding.theatreListBottomSheet.cautionTv2.visibility = View.GONE
                fragment.binding.theatreListBottomSheet.cautionTv.visibility = View.VISIBLE
                fragment.binding.theatreListBottomSheet.appCompatTextView.visibility = View.VISIBLE
            }

            else -> {
                // No active search and no hint, so only appCompatTextView stays visible.
                fragment.binding.theatreListBottomSheet.searchTv.visibility = View.GONE
                fragment.binding.theatreListBottomSheet.cautionTv2.visibility = View.GONE
                fragment.binding.theatreListBottomSheet.cautionTv.visibility = View.GONE
                fragment.binding.theatreListBottomSheet.appCompatTextView.visibility = View.VISIBLE
            }
        }

        // Runs after the when, so it overrides that layout and replaces any radius text in
        // cautionTv2 with the empty-filter message.
        if (showFilterEmpty) {
            fragment.binding.theatreListBottomSheet.searchTv.visibility = View.GONE
            fragment.binding.theatreListBottomSheet.cautionTv2.visibility = View.VISIBLE
            fragment.binding.theatreListBottomSheet.cautionTv2.text =
                "We cannot find any venue with the selected filter."
            fragment.binding.theatreListBottomSheet.cautionTv.visibility = View.GONE
            fragment.binding.theatreListBottomSheet.appCompatTextView.visibility = View.VISIBLE
        }

        // A null list skips all map work; an empty list or a missing map skips it too, leaving
        // existing markers in place.
        venues?.let {
            if (fragment.googleMap != null && it.isNotEmpty()) {
                // Clearing first keeps markers from piling up across repeated updates.
                fragment.googleMap?.clear()
                it.forEach { place ->
                    val latitude = place.latitude?.toDouble()
                    val longitude = place.longitude?.toDouble()
                    // A venue lacking either coordinate gets no marker, and the loop moves on.
                    if (latitude != null && longitude != null) {
                        val latLng = LatLng(latitude, longitude)
                        val markerOptions = MarkerOptions().apply {
                            // Names containing EVO (case-sensitive) get map_marker; any other
                            // name, null included, gets map_marker_showbiz.
                            icon(
                                createMarkerIcon(
                                    fragment,
                                    fragment.requireContext(),
                                    if (place.name?.contains("EVO") == true) R.drawable.map_marker else R.drawable.map_marker_showbiz
                                )
                            )
                            position(latLng)
                            title(place.name)
                        }
                        // With a null or empty searchQuery the marker stays; otherwise it is added
                        // and removed at once, leaving nothing for that venue.
                        if (fragment.searchQuery.isNullOrEmpty()) {
                            fragment.googleMap?.addMarker(markerOptions)
                        } else {
                            fragment.googleMap?.addMarker(markerOptions)?.remove()
                        }
                    }
                }
                // Centre the map on the first venue when it has coordinates.
                val firstLatitude = it.first().latitude?.toDouble()
                val firstLongitude = it.first().longitude?.toDouble()
                // Only the first list entry is checked; if it lacks coordinates the camera stays
                // put even when later venues have them.
                if (firstLatitude != null && firstLongitude != null) {
                    fragment.googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLng(
                            LatLng(
                                firstLatitude,
                                firstLongitude
                            )
                        )
                    )
                }
            }
        }
    }
}

/** A venue marker's icon from its drawable, as the venues screen draws it. */
fun createMarkerIcon(fragment: VenuesFragment, context: Context, resId: Int) = fragment.bitmapDescriptorFromVector(context, resId)
