package app.payment

import androidx.lifecycle.Observer
import app.loader.LoadingDialog
import com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewActivity

/** Shows the loading dialog over the payment screen while its view model works (kind 0). */
class LoadingObserver(private val kind: Int, private val activity: PaymentWebviewActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) LoadingDialog.showProgress(activity, false) else LoadingDialog.hideProgress()
    }
}
