package app.seatselection.callbacks

import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity

/** Resets the current selection and reloads the seat layout. */
class SeatSelectionRefresher(private val activity: SeatSelectionActivity) : () -> Unit {
    override fun invoke() {
        // Selection is cleared before the reload so earlier picks are not carried into the fresh
        // layout.
        activity.resetSeatSelection()
        activity.hideShareAndTimer()
        activity.viewModel.callSeatsAPI(activity.selectedSessionId)
    }
}
