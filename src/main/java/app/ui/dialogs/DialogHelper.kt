package app.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.zentenia.evocinemas.R

/**
 * The app's message dialogs on inflate_custom_dialog. OK answers true and Cancel false to
 * [onClick], and either closes the dialog; back and outside taps don't, like the app's other
 * custom dialogs.
 */
object DialogHelper {

    @JvmStatic
    @JvmOverloads
    fun showAlert(context: Context, message: String, onClick: (Boolean) -> Unit = {}, hasNegativeButton: Boolean = false) {
        show(context, null, message, onClick, hasNegativeButton)
    }

    /** A yes/no question: Cancel is always there. */
    @JvmStatic
    fun showConfirmDialog(context: Context, message: String, onClick: (Boolean) -> Unit) {
        show(context, null, message, onClick, true)
    }

    /** Offers to link a payment card: OK answers "add", Cancel "later". */
    @JvmStatic
    fun showAddCardsDialog(context: Context, onClick: (String) -> Unit) {
        show(context, context.getString(R.string.sync_purchases_with_card), context.getString(R.string.use_this_card_online_or_any_location),
            { onClick(if (it) "add" else "later") }, true)
    }

    @JvmStatic
    fun showError(context: Context, title: String, message: String) {
        show(context, title, message, {}, false)
    }

    /** Shows an HTML text (an experience's tooltip) in a web view; a tap outside closes it. */
    @JvmStatic
    fun showWebView(html: String?, activity: Activity) {
        val dialog = Dialog(activity, R.style.CustomAlertDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val webView = WebView(activity)
        webView.loadDataWithBaseURL(null, html ?: "", "text/html", "UTF-8", null)
        dialog.setContentView(webView)
        dialog.show()
    }

    private fun show(context: Context, title: String?, message: String, onClick: (Boolean) -> Unit, hasNegativeButton: Boolean) {
        val dialog = Dialog(context, R.style.CustomAlertDialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.inflate_custom_dialog)
        val titleView = dialog.findViewById<AppCompatTextView>(R.id.tv_title)
        if (title == null) titleView.visibility = View.GONE else titleView.text = title
        dialog.findViewById<AppCompatTextView>(R.id.tv_desp).text = message
        val cancelBtn = dialog.findViewById<AppCompatButton>(R.id.btn_cancel)
        cancelBtn.visibility = if (hasNegativeButton) View.VISIBLE else View.GONE
        cancelBtn.setOnClickListener(DialogBooleanClickListener(onClick, dialog, 1))
        dialog.findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener(DialogBooleanClickListener(onClick, dialog, 0))
        dialog.show()
    }
}
