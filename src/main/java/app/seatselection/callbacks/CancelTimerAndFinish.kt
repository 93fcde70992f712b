/*
 * Stops the shared countdown timer when one exists, clears its running flag, then closes the
 * seat-selection screen.
 */
package app.seatselection.callbacks

import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import app.common.CountdownTimer

/** Cancels the countdown timer and finishes the activity. */
class CancelTimerAndFinish(private val activity: SeatSelectionActivity) : () -> Unit {
    override fun invoke() {
        try {
            CountdownTimer.timer?.let {
                it.cancel()
                CountdownTimer.running = false
            }
        } catch (e: Exception) {
            // A failure while cancelling is only printed, so finish below still runs.
            e.printStackTrace()
        }
        activity.finish()
    }
}
