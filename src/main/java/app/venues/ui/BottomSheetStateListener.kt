/*
 * Logs bottom-sheet state changes: every new state is printed to standard output, and the
 * expanded, collapsed and hidden states are also logged at error level under one fixed tag, while
 * slide offsets are ignored.
 */
package app.venues.ui

import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        print(newState)

        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> Log.e("VenuesFragment", "STATE_EXPANDED")
            BottomSheetBehavior.STATE_COLLAPSED -> Log.e("VenuesFragment", "STATE_COLLAPSED")
            BottomSheetBehavior.STATE_HIDDEN -> Log.e("VenuesFragment", "STATE_HIDDEN")
        }
    }
}
