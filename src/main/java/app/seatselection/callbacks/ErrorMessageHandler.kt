package app.seatselection.callbacks

import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity

/** After an error shown on the seat screen (a failed cancel), OK leaves the screen as the expired countdown does. */
class ErrorMessageHandler(activity: SeatSelectionActivity) : (Boolean) -> Unit by TimerExpiredFinish(activity)
