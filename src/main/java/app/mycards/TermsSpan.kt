/*
 * A clickable text span that opens WebViewActivity on the terms page given as the LoadUrl extra,
 * titled after the phrase it covers in MyCardsFragment's empty-state text. Clicks reach it only
 * because that text uses LinkMovementMethod.
 */
package app.mycards

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.zentenia.evocinemas.ui.main.webview.WebViewActivity

class TermsSpan(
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
                    "https://app.thanx.com/terms/elevate"
                )
                .putExtra(
                    "title",
                    "Thanx Security Promise"
                )
        )
    }
}
