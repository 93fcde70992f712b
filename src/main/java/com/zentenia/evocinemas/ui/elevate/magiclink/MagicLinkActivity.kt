/*
 * Runs the screen shown after a sign-in link was sent. onCreate copies intent extras into fields
 * and the view model, writes a masked or plain message into the email text, and ties view-model
 * LiveData to dialogs and dispatchers. When opened from the seat screen, onResume registers the
 * activity with the shared CountdownTimer. Ticks then update the resend text, vibrate at 90, blink
 * below 90, and at zero ask to cancel the order held in orderId. onResume also reads stored login
 * and card flags to move on to booking review or the add-cards dialog, or to go back.
 */
package com.zentenia.evocinemas.ui.elevate.magiclink

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import app.magiclink.MagicLinkBaseActivity
import app.common.AppState
import app.common.CountdownTimer
import app.databinding.MagicLinkBinding
import app.callbacks.EventDispatcher
import app.ui.dialogs.DialogHelper
import app.ui.dialogs.NavigationHelper
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity
import java.util.regex.Pattern

class MagicLinkActivity : MagicLinkBaseActivity<MagicLinkBinding>(), CountdownTimer.TickListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var animationStarted: Boolean = false
    @JvmField var isCinemaShowtime: Boolean = false
    private val viewModel by viewModels<MagicLinkViewModel>()
    /**
     * Stays empty when no "orderId" extra came in, and that empty value is what cancelOrder then
     * receives.
     */
    private var orderId: String = ""

    override fun getLayoutId() = R.layout.activity_magic_link

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        dataBinding.setViewModel(viewModel)

        // Each extra is read only when present, so a missing key leaves the field default or the
        // view model's initial value in place.
        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("isFromSeatScreen")) {
                viewModel.isFromSeatScreen.value =
                    intent.getBooleanExtra("isFromSeatScreen", false)
            }

            if (intent.hasExtra("orderId")) {
                orderId = intent.getStringExtra("orderId") ?: ""
            }

            if (intent.hasExtra("isCinemaShowtime")) {
                isCinemaShowtime =
                    intent.getBooleanExtra("isCinemaShowtime", false)
            }

            if (intent.hasExtra("email")) {
                viewModel.email.value = intent.getStringExtra("email") ?: ""
            }
        }

        if(AppState.isMaskedEmailEnabled){
            if(!viewModel.email.value.isNullOrEmpty()) {
                // Shown as the first letter, one star per local-part character, then the domain
                val firstLetter = viewModel.email.value.toString().first()
                var domName = viewModel.email.value.toString()
                var index = domName.indexOf("@")
                if (index != -1) {
                    domName = domName.substring(index + 1, domName.length)
                }
                domName = "@$domName"

                var localName = viewModel.email.value.toString()
                index = localName.indexOf("@")
                if (index != -1) {
                    localName = localName.substring(0, index)
                }
                val pattern = Pattern.compile("[abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890_\$&+,;=\\\\?@#|'<>.^*()%!-]")
                // Replaces each character in the class with one star; any character outside the
                // class stays as it is.
                val strip = pattern.matcher(localName).replaceAll("*")
                dataBinding.emailTxtView.text = "We just sent you an authorization link to ${firstLetter + strip + domName}"

            }
        }else{
            dataBinding.emailTxtView.text = "We just sent you a magic sign-in link"
        }

        // The observers use this activity as lifecycle owner, so values reach them only while it
        // is started.
        viewModel.connected.observe(this) {
            showNoNetwork()
        }
        viewModel.isLoading.observe(this) {
        }
        viewModel.errorMessage.observe(this) {
            showAlsoError(it)
        }
        viewModel.loading.observe(this) {
            showLoading(it)
        }
        viewModel.cancelOrderResultLiveData.observe(this) {
            cancelOrderResponse(it)
        }

    }

    /** Back, a message, the progress dialog, and the order cancelled when the countdown ran out. */
    private fun showNoNetwork() = analytics.CallbackDispatcher(12, this).onChanged(viewModel.connected.value)
    private fun showAlsoError(it: String) { if (it.isNotEmpty()) DialogHelper.showAlert(this, it) }
    private fun showLoading(it: Boolean) = app.callbacks.CallbackDispatcher(9, this).onChanged(it)
    private fun cancelOrderResponse(it: Any?) = EventDispatcher(8, this).onChanged(it)

    /**
     * Only the exact string "Available" hides the internet dialog; any other status shows it.
     */
    override fun showNetworkStatus(internetStatus: String) {
        if (internetStatus == "Available") {
            internetDialog.hide()
        } else {
            internetDialog.show()
        }
    }
    /**
     * Each tick first copies CountdownTimer.timeText into the resend text. Only the zero case
     * below overwrites it.
     */
    override fun onRemaining(remaining: Long) {

        dataBinding.resendTxtView.text = "${CountdownTimer.timeText}"
        // Values below 1 cover zero and any negative tick. Cancelling the timer and clearing
        // running also stops onResume from forwarding while the timer counts.
        if (remaining < 1) {
            dataBinding.resendTxtView.text = "00:00"
            dataBinding.resendTxtView.clearAnimation()
            if (CountdownTimer.timer != null) {
                CountdownTimer.timer!!.cancel()
                CountdownTimer.running = false
            }
            // Skipped while the activity is finishing. Confirming sets loading, and the cancel
            // result comes back through cancelOrderResultLiveData.
            if (!isFinishing) {
                DialogHelper.showAlert(this, "Your booking session has expired. Please start again.", { status ->
                    if (status) {
                        viewModel.loading.value = true
                        viewModel.cancelOrder(orderId)
                    }
                }, false)
            }
        } else if (remaining.toInt() == 90) {
            NavigationHelper.vibrate(this)
        } else if (remaining < 90 && !animationStarted) {
            // Alpha fades 0 to 1 over 150 ms after a 20 ms offset, then reverses forever.
            // animationStarted keeps later ticks from restarting it.
            val blinkAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
            blinkAnimation.duration = 150 // Blink time
            blinkAnimation.startOffset = 20
            blinkAnimation.repeatMode = Animation.REVERSE
            blinkAnimation.repeatCount = Animation.INFINITE
            dataBinding.resendTxtView.startAnimation(blinkAnimation)
            animationStarted = true
        }
    }


    override fun onResume() {
        super.onResume()
        // Forwarding happens only when logged in and the countdown still runs. The
        // non-short-circuit `or` reads both flags.
        if (sharedRepo.getStoringValue("isUserLoggedIn", false) && CountdownTimer.running) {
            if (sharedRepo.getStoringValue("CardsAvailable", false) or sharedRepo.getStoringValue("UploadManual", false)) {
                val isGuestLoggedIn = sharedRepo.getStoringValue("isGuestLoggedIn", false)
                val reviewIntent = Intent(this, BookingReviewActivity::class.java)
                reviewIntent.putExtra("isGuestLogin", isGuestLoggedIn)
                reviewIntent.putExtra("isCinemaShowtime", isCinemaShowtime)
                reviewIntent.putExtra("isFromSignin", true)
                startActivity(reviewIntent)
                finish()
            } else {
                // "add" opens card registration and keeps this screen. Any other answer stores
                // UploadManual as true and forwards to review as above.
                DialogHelper.showAddCardsDialog(this@MagicLinkActivity) {
                    when (it) {
                        "add" -> {
                            startActivity(Intent(this@MagicLinkActivity, ERegisterCardsActivity::class.java))
                        }

                        else -> {
                            sharedRepo.setStoringValue("UploadManual", true)
                            val isGuestLoggedIn =
                                sharedRepo.getStoringValue("isGuestLoggedIn", false)
                            val reviewIntent = Intent(this@MagicLinkActivity, BookingReviewActivity::class.java)
                            reviewIntent.putExtra("isGuestLogin", isGuestLoggedIn)
                            reviewIntent.putExtra("isCinemaShowtime", isCinemaShowtime)
                            reviewIntent.putExtra("isFromSignin", true)
                            startActivity(reviewIntent)
                            finish()
                        }
                    }
                }

            }
        }
        // The timer callback is registered only for the seat-screen flow. Otherwise ticks never
        // reach onRemaining and the button layout is hidden.
        if (viewModel.isFromSeatScreen.value == true) {
            dataBinding.buttonLayout.visibility = View.VISIBLE
            CountdownTimer.TimerRegistry.setCallback(this)
        } else {
            dataBinding.buttonLayout.visibility = View.GONE
        }

        // These checks run after the forwarding above. Each one goes back when logged in and its
        // own condition holds: an invalid session, the app in background, UploadManual, or
        // CardsAvailable.
        if (sharedRepo.getStoringValue("isUserLoggedIn", false) && AppState.isSessionInvalid) {
            onBackPressed()
        }
        if (sharedRepo.getStoringValue("isUserLoggedIn", false) && AppState.isAppInBackground) {
            onBackPressed()
        }
        if (sharedRepo.getStoringValue("isUserLoggedIn", false) && sharedRepo.getStoringValue("UploadManual", false)) {
            onBackPressed()
        }
        if (sharedRepo.getStoringValue("isUserLoggedIn", false) && sharedRepo.getStoringValue("CardsAvailable", false)) {
            onBackPressed()
        }


    }


}
