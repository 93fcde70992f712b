/*
 * Draws a bold clickable span whose tap asks any app handling ACTION_SENDTO to compose to an empty
 * mailto address.
 */
package app.brarinix

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity

/** "Contact Us" of the failure screen: opens the mail app. */
class ContactUsSpan(private val activity: BrariNixActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link colour and underline, and the bold is added on top of them.
        super.updateDrawState(ds)
        ds.isFakeBoldText = true
    }
}
