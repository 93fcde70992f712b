/*
 * On a true result, clears the activity's order-in-progress flag, cancels the shared countdown
 * timer and resets its running flag, then finishes the activity; false does nothing.
 */
package app.seatselection.callbacks

import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import app.common.CountdownTimer

/** Cancels the timer and finishes the activity when the callback reports true. */
class TimerExpiredFinish(private val activity: SeatSelectionActivity) : (Boolean) -> Unit {
    override fun invoke(shouldFinish: Boolean) {
        if (shouldFinish) {
            activity.hasOrderInProgress = false
            try {
                CountdownTimer.timer?.let {
                    it.cancel()
                    CountdownTimer.running = false
                }
            } catch (e: Exception) {
                // Cancel errors are only printed, so finish below still runs.
                e.printStackTrace()
            }
            activity.finish()
        }
    }
}
