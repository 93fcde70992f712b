package app.seatselection.callbacks

import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity

/**
 * Reloads the seat layout when the "Requested seats are already reserved" message is confirmed.
 */
class AlreadyReservedHandler(
    private val activity: SeatSelectionActivity,
    private val message: String,
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        // Only this exact message with a true flag reloads; anything else does nothing.
        if (flag && message == "Requested seats are already reserved") {
            activity.resetSeatSelection()
            activity.hideShareAndTimer()
            activity.viewModel.callSeatsAPI(activity.selectedSessionId)
        }
    }
}
