package app.venues.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * A tap on the map takes the keyboard away from the search field.
 */
class VenuesMapObserver(private val fragment: VenuesFragment, private val kind: Int) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fragment.dataBinding.searchEt.windowToken, 0)
        fragment.dataBinding.searchEt.clearFocus()
    }
}
