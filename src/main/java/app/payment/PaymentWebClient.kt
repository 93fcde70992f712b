package app.payment

import android.webkit.WebView
import android.webkit.WebViewClient
import app.loader.LoadingDialog
import com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewActivity

/** Keeps the payment page's own links in the web view and ends the loading dialog once a page is shown. */
class PaymentWebClient(private val activity: PaymentWebviewActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LoadingDialog.hideProgress()
    }
}
