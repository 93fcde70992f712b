package signin

import android.content.Intent
import androidx.lifecycle.Observer
import app.common.CountdownTimer
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity
import com.zentenia.evocinemas.ui.main.HomeActivity
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity

/**
 * The sign-in screen's event observers: kind 0 takes Back, kind 1 the answer to cancelling the order
 * when the booking countdown ran out (the timer stops; Home or the showtimes open again).
 */
class ElevateSignInFlagObserver(val activity: ElevateSignInActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> if (value == true) activity.onBackPressed()
            else -> {
                val response = value as CancelOrderResponse?
                if (response?.data == null) return
                CountdownTimer.timer?.let {
                    it.cancel()
                    CountdownTimer.running = false
                }
                val target = if (activity.viewModel.cinemaShowtime.value == true) HomeActivity::class.java else ShowTimeActivity::class.java
                activity.startActivity(Intent(activity, target).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                activity.finish()
            }
        }
    }
}
