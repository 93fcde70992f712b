package registercards

import android.content.Intent
import app.common.AppState
import app.common.CountdownTimer
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity
import com.zentenia.evocinemas.ui.main.HomeActivity

/**
 * After "your card has been added": back to the booking or the rewards tab that opened the screen,
 * else Home.
 */
class CardAddedListener(val activity: ERegisterCardsActivity) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (CountdownTimer.running || activity.isMyElevate || AppState.isReturnFlow || AppState.isSecondaryReturnFlow) {
            activity.finish()
        } else {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
            activity.finishAffinity()
        }
    }
}
