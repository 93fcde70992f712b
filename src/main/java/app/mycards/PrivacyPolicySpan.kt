/*
 * A clickable text span that opens WebViewActivity, passing the privacy policy page as the LoadUrl
 * extra and the screen title as title. It covers the last phrase of MyCardsFragment's empty-state
 * text, whose LinkMovementMethod delivers the click.
 */
package app.mycards

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.zentenia.evocinemas.ui.main.webview.WebViewActivity

class PrivacyPolicySpan(
    private val fragment: MyCardsFragment
) : ClickableSpan() {

    override fun onClick(
        widget: View
    ) {
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                WebViewActivity::class.java
            )
                .putExtra(
                    "LoadUrl",
                    "https://app.thanx.com/privacy/elevate"
                )
                .putExtra(
                    "title",
                    "Privacy Policy"
                )
        )
    }
}
