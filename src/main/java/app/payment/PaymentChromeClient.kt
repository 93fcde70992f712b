package app.payment

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.loader.LoadingDialog
import com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewActivity

/** Ends the loading dialog when the payment page has fully loaded. */
class PaymentChromeClient(private val activity: PaymentWebviewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress == 100) LoadingDialog.hideProgress()
    }
}
