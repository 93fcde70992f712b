/*
 * Shows an order summary on the booking-failure layout. The order ID from the intent goes to the
 * view model; its order and error LiveData are observed through dispatchers, and its loading flag
 * shows or hides a progress dialog. Two text lines get tappable spans: one starts a new booking,
 * the other opens a contact option. Back finishes the activities below in the same affinity and
 * then opens HomeActivity.
 */
package com.zentenia.evocinemas.ui.brarinix

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.viewModels
import app.callbacks.CallbackDispatcher
import app.loader.LoadingDialog
import app.brarinix.BrariNixBaseActivity
import app.brarinix.ContactUsSpan
import app.brarinix.NewBookingSpan
import app.databinding.BookingSummaryBinding
import app.listeners.ViewClickListener
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.HomeActivity

class BrariNixActivity : BrariNixBaseActivity<BookingSummaryBinding>() {

    val viewModel: BrariNixViewModel by viewModels()

    var isCinemaShowtime = false
    var isProcessing = false
    var statusText = ""
    var currency = ""
    var orderId = ""

    override fun getLayoutId(): Int = R.layout.activity_booking_failure

    override fun showNetworkStatus(internetStatus: String) {
        if (internetStatus == "Available") {
            internetDialog.hide()
        } else {
            internetDialog.show()
        }
    }

    /**
     * Unlike the confirmation screen, Home is started here without any extra.
     */
    override fun onBackPressed() {
        finishAffinity()
        startActivity(Intent(this@BrariNixActivity, HomeActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent orderId stays empty, and the empty ID is still fetched.
        if (null != intent) {
            intent?.extras?.let {
                if (it.containsKey("isCinemaShowtime")) {
                    isCinemaShowtime = it.getBoolean("isCinemaShowtime", false)
                }
                if (it.containsKey("orderId")) {
                    orderId = it.getString("orderId") ?: ""
                }
            }
        }

        dataBinding.lifecycleOwner = this@BrariNixActivity

        // LiveData passes its current value to an observer when the observer becomes active, so
        // the true set here shows the dialog as soon as the observer below is attached.
        viewModel.loading.value = true
        viewModel.fetchOrder(orderId)

        // The order fills the summary
        viewModel.orderLazy.value.observe(this@BrariNixActivity, observers.CallbackDispatcher(9, this))
        // The view model sets this false when the first result arrives, including errors, and that
        // hides the dialog.
        viewModel.loading.observe(this@BrariNixActivity) { isLoading ->
            if (isLoading) LoadingDialog.showProgress(this, false) else LoadingDialog.hideProgress()
        }
        viewModel.errorMessage.observe(this@BrariNixActivity, CallbackDispatcher(6, this))

        dataBinding.homeBtnLayout.setOnClickListener(ViewClickListener(this, 2))

        // SPANNABLE makes the stored text a Spannable, which the cast below needs. The span from 7
        // to 17 covers "click here", because "Please " fills indices 0 to 6.
        dataBinding.startNewBookingTxtView.setText(
            "Please click here to start a new booking",
            TextView.BufferType.SPANNABLE
        )
        // A colour value of 0 is fully transparent, so tapping the link shows no highlight.
        dataBinding.startNewBookingTxtView.highlightColor = 0
        // Without a LinkMovementMethod, taps on the text are not sent to the clickable spans
        // inside it.
        dataBinding.startNewBookingTxtView.movementMethod = LinkMovementMethod.getInstance()
        // "click here" starts a new booking
        (dataBinding.startNewBookingTxtView.text as Spannable)
            .setSpan(NewBookingSpan(this), 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The span offsets below, 106 to 116, cover the last ten characters ("Contact Us") of this
        // 116-character string. Any change to the wording must also move those offsets.
        dataBinding.contactUsTxtView.setText(
            "If your payment went through we will be happy to assist you in processing a refund.  Please click here to Contact Us",
            TextView.BufferType.SPANNABLE
        )
        dataBinding.contactUsTxtView.highlightColor = 0
        dataBinding.contactUsTxtView.movementMethod = LinkMovementMethod.getInstance()
        // "Contact Us" at the end of the text
        (dataBinding.contactUsTxtView.text as Spannable)
            .setSpan(ContactUsSpan(this), 106, 116, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        const val DEFAULT_CODE: Int = 0

    }
}
