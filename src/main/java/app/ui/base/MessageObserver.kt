package app.ui.base

import android.content.Intent
import androidx.lifecycle.Observer
import app.common.CountdownTimer
import app.ui.dialogs.DialogHelper
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity
import com.zentenia.evocinemas.ui.main.HomeActivity
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity

/**
 * Card registration: kind 0 shows a message, kind 1 takes the answer to cancelling the order when
 * the booking countdown ran out (the timer stops; Home or the showtimes open again).
 */
class MessageObserver(val activity: ERegisterCardsActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> if (!(value as String?).isNullOrEmpty()) DialogHelper.showAlert(activity, value as String)
            else -> {
                if ((value as CancelOrderResponse?)?.data == null) return
                CountdownTimer.timer?.let {
                    it.cancel()
                    CountdownTimer.running = false
                }
                val target = if (activity.isCinemaShowtime) HomeActivity::class.java else ShowTimeActivity::class.java
                activity.startActivity(Intent(activity, target).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                activity.finish()
            }
        }
    }
}
