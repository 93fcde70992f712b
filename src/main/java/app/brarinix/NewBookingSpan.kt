package app.brarinix

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity
import com.zentenia.evocinemas.ui.main.HomeActivity

/** "click here" of the failure screen: a new booking starts from Home, with the failed flow closed. */
class NewBookingSpan(private val activity: BrariNixActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finishAffinity()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isFakeBoldText = true
    }
}
