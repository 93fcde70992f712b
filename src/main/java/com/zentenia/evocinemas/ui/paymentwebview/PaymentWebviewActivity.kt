/*
 * Hosts a payment page in a WebView and turns the page's JavaScript result into navigation:
 * success opens the booking confirmation screen, failure opens the failure screen with the order
 * id. The intent supplies the order id, page address, title and a showtime flag. A shared
 * countdown timer reports ticks to this activity after each resume and, on expiry, offers to
 * cancel the order through the view model, whose loading, error and cancel results are observed
 * here.
 */
package com.zentenia.evocinemas.ui.paymentwebview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import app.loyalty.PaymentWebviewBaseActivity
import app.booking.ClickDispatcher
import app.callbacks.EventDispatcher
import app.common.CountdownTimer
import app.databinding.PaymentBaseBinding
import app.loader.LoadingDialog
import app.ui.dialogs.DialogHelper
import app.payment.LoadingObserver
import app.payment.PaymentChromeClient
import app.payment.PaymentWebClient
import app.ui.dialogs.NavigationHelper
import showtime.ActivityResultObserver
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity
import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class PaymentWebviewActivity :
    PaymentWebviewBaseActivity<PaymentBaseBinding>(), CountdownTimer.TickListener {
    private var paymentId = ""
    private var orderId = ""
    private var pageTitle = ""
    var isCinemaShowtime = false
    private val viewModel: PaymentWebviewViewModel by viewModels()
    private var isBlinking = false

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_webview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras every field keeps its empty or false default, so a session-expiry cancel
        // would send an empty order id.
        if (intent != null && intent.extras != null) {
            paymentId = intent.getStringExtra("paymentId") ?: ""
            orderId = intent.getStringExtra("orderId") ?: ""

            val payUrl = intent.getStringExtra("paymentWebviewURL")
            if (!payUrl.isNullOrEmpty()) {
                loadPaymentWebview(payUrl)
            }

            if (intent.hasExtra("isCinemaShowtime")) {
                isCinemaShowtime = intent.getBooleanExtra("isCinemaShowtime", false)
            }
            if (intent.hasExtra("paymentWebviewTitle")) {
                pageTitle = intent.getStringExtra("paymentWebviewTitle") ?: ""
            }
        }

        dataBinding.lifecycleOwner = this@PaymentWebviewActivity

        viewModel.cancelOrderState.value.observe(this, ActivityResultObserver(this, 1))
        viewModel.errorMessage.observe(
            this,
            EventDispatcher(26, this)
        )
        viewModel.loading.observe(
            this,
            LoadingObserver(0, this)
        )

        dataBinding.toolbarTitle.text = pageTitle
        dataBinding.backButton.setOnClickListener(
            ClickDispatcher(3, this)
        )
    }


    /**
     * The loading dialog opened here is closed by the bridge's paymentResponse, and clearing form
     * data stops earlier entries being offered in the payment form.
     */
    private fun loadPaymentWebview(webViewURL: String) {
        LoadingDialog.showProgress(this@PaymentWebviewActivity, false)
        dataBinding.paymentWebView.loadUrl(webViewURL)
        dataBinding.paymentWebView.settings.javaScriptEnabled = true
        dataBinding.paymentWebView.settings.domStorageEnabled = true
        dataBinding.paymentWebView.clearFormData()
        // Page scripts reach the bridge as Android.paymentResponse(jsonString).
        dataBinding.paymentWebView.addJavascriptInterface(PaymentJsBridge(this), "Android")
        dataBinding.paymentWebView.webChromeClient = PaymentChromeClient(this@PaymentWebviewActivity)
        dataBinding.paymentWebView.webViewClient = PaymentWebClient(this@PaymentWebviewActivity)
    }

    internal inner class PaymentJsBridge constructor(context: Context) {
        @JavascriptInterface
        fun paymentResponse(message: String) {
            try {
                if (CountdownTimer.timer != null) {
                    CountdownTimer.timer!!.cancel()
                    CountdownTimer.running = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LoadingDialog.hideProgress()
            val dataJson = JSONObject(message)
            if (dataJson.has("code")) {
                val code = dataJson.getInt("code")
                if (code == 200) {
                    // For {"code":200,"status":"success","bookingid":"B1"} the confirmation screen
                    // opens with bookingId "B1" and paymentId "", since "paymentid" is absent.
                    if (dataJson.has("status") && dataJson.has("bookingid")) {
                        val status = dataJson.getString("status")
                        if (status == "success") {
                            Log.e("dataJson", "=$dataJson")
                            val bookingId = dataJson.getString("bookingid")
                            // This local shadows the activity's paymentId field, so only the
                            // page's value is forwarded.
                            var paymentId = ""
                            try {
                                paymentId = dataJson.getString("paymentid")
                            } catch (e: Exception) {
                                // paymentid is optional
                            }
                            if (!bookingId.isNullOrEmpty()) {
                                val intent = Intent(
                                    this@PaymentWebviewActivity, BookingConfirmationActivity::class.java
                                )
                                intent.putExtra("bookingId", bookingId)
                                intent.putExtra("paymentId", paymentId)
                                startActivity(intent)
                            }
                        }
                    }
                } else if (code == 500) {
                    // Here "status" only has to be present; its value is not compared, and the
                    // order id sent on is the page's, not the intent's.
                    if (dataJson.has("status") && dataJson.has("orderid")) {
                        Log.e("Failure", "=$dataJson")
                        val orderId = dataJson.getString("orderid")
                        if (!orderId.isNullOrEmpty()) {
                            val intent = Intent(
                                this@PaymentWebviewActivity, BrariNixActivity::class.java
                            )
                            intent.putExtra("orderId", orderId)
                            intent.putExtra("isCinemaShowtime", isCinemaShowtime)
                            startActivity(intent)
                        }
                    }
                }
            }
        }

    }

    /**
     * Only the exact string "Available" hides the no-internet dialog; any other value shows it.
     */
    override fun showNetworkStatus(isAvailable: String) {
        if (isAvailable == "Available") {
            internetDialog.hide()
        } else {
            internetDialog.show()
        }
    }

    /**
     * Each tick first copies the timer's formatted text into the clock, then checks in order:
     * below 1 ends the session, exactly 90 vibrates, and below 90 starts the blink.
     */
    override fun onRemaining(remainingTime: Long) {
        dataBinding.minutesText.text = "" + CountdownTimer.timeText
        if (remainingTime < 1) {
            dataBinding.minutesText.text = "00:00"
            dataBinding.minutesText.clearAnimation()
            if (CountdownTimer.timer != null) {
                CountdownTimer.timer?.cancel()
                CountdownTimer.running = false
            }
            if (!isFinishing) {
                DialogHelper.showAlert(
                    this@PaymentWebviewActivity,
                    "Your booking session has expired. Please start again.",
                    { value ->
                        if (value) {
                            // Loading is set true before the request so it stays true until the
                            // view model's response sets it back to false.
                            viewModel.loading.value = true
                            viewModel.cancelOrder(orderId)
                        }
                    },
                    false
                )
            }
        } else if (remainingTime.toInt() == 90) {
            // Only a tick landing exactly on 90 vibrates, and that tick skips the blink, which
            // starts on the next lower value such as 89.
            NavigationHelper.vibrate(this)
        } else if (remainingTime < 90 && !isBlinking) {
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 150 //You can manage the blinking time with this parameter
            anim.startOffset = 20
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            dataBinding.minutesText.startAnimation(anim)
            // The flag keeps later ticks from restarting the animation; clearing the clock at zero
            // does not reset it.
            isBlinking = true
        }
    }

    override fun onResume() {
        // Re-registered on every resume, so ticks reach this instance whenever it returns to the
        // foreground.
        CountdownTimer.TimerRegistry.setCallback(this)
        super.onResume()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val NO_CODE = 0

        @JvmStatic
        fun finishFromBack(activity: PaymentWebviewActivity) {
            activity.onBackPressed()
        }
    }
}
