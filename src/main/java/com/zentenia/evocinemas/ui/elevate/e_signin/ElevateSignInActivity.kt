/*
 * Runs the sign-in screen of the elevate flow. It builds its ElevateSignInViewModel lazily, copies
 * launch extras into it, attaches observers to its LiveData, and fills the terms text with four
 * clickable links that each open WebViewActivity. When the screen is opened from the seat screen,
 * it shows the form and registers as the CountdownTimer tick listener. Each tick goes to
 * onRemaining, which updates the countdown, vibrates at 90 seconds and blinks below that. At zero
 * it stops the timer and offers to cancel the order. onResume leaves the screen once the stored
 * login flag is set.
 */
package com.zentenia.evocinemas.ui.elevate.e_signin

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.underline
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.webview.WebViewActivity
import app.databinding.ElevateSignInBaseBinding as ActivityElevateSignInBinding
import app.ui.dialogs.DialogHelper
import app.ui.dialogs.NavigationHelper
import kotlinx.coroutines.launch
import observers.CallbackDispatcher as MessageObserver
import analytics.CallbackDispatcher as ScreenObserver
import app.callbacks.EventDispatcher as ActivityStateObserver
import app.common.AppState
import app.common.CountdownTimer
import app.elevate.signin.cancelOrder
import signin.ElevateSignInFlagObserver
import signin.ElevateSignInObserver
import signin.ViewModelRegistryBase

class ElevateSignInActivity : ViewModelRegistryBase<ActivityElevateSignInBinding>(), CountdownTimer.TickListener {
    /**
     * Creates the view model on the first read of viewModel, using this activity's store and
     * default factory, so the same instance comes back across configuration changes.
     */
    val viewModelLazy = ViewModelLazy(ElevateSignInViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    /**
     * Set when the blink starts, so later ticks below 90 seconds don't restart the animation.
     */
    var animationStarted = false
    @JvmField
    var fromMyRewardsScreen = false

    override fun getLayoutId(): Int = R.layout.activity_elevate_sign_in

    override fun showNetworkStatus(status: String) {
        // Only the exact text Available hides the bar; any other status shows it.
        if (status == "Available") networkStatusBar.hide() else networkStatusBar.show()
    }

    override fun onRemaining(remaining: Long) {
        // Refreshes the label on every tick before the branches below; the zero case then
        // overwrites it with 00:00.
        binding.timerText.text = "${CountdownTimer.getTimeText}"

        // Below one covers zero and any negative count. Example: tick 91 only updates the text, 90
        // vibrates, 89 starts the blink, and 88 adds nothing further.
        if (remaining < 1) {
            binding.timerText.text = "00:00"
            binding.timerText.clearAnimation()
            val timer = CountdownTimer.countDownTimer
            // Clearing isRunning means the login check in onResume no longer sees a running
            // session.
            if (timer != null) {
                timer.cancel()
                CountdownTimer.isRunning = false
            }
            // Skipped while the activity is finishing, so no dialog is shown on a closing window.
            // Only a confirmed reply shows progress and launches cancelOrder in the view model's
            // scope, which ties the call to the view model rather than to this activity.
            if (!isFinishing) DialogHelper.showAlert(this, "Your booking session has expired. Please start again.", { confirmed: Boolean ->
                if (confirmed) {
                    viewModel.showProgress.value = true
                    val model = viewModel
                    model.viewModelScope.launch { cancelOrder(model) }
                }
            }, false)
        } else if (remaining.toInt() == 90) {
            // Equality fires only on the tick that lands exactly on 90; the blink branch therefore
            // starts from 89.
            NavigationHelper.vibrate(this)
        } else if (remaining < 90L && !animationStarted) {
            // Blink the timer during the final 90 seconds
            val blink: Animation = AlphaAnimation(0.0f, 1.0f).apply {
                duration = 150L
                startOffset = 20
                // Repeat mode 2 is Animation.REVERSE and count -1 is Animation.INFINITE, so the
                // alpha fades in and out until clearAnimation runs at zero.
                repeatMode = 2
                repeatCount = -1
            }
            binding.timerText.startAnimation(blink)
            animationStarted = true
        }
    }

    @JvmField

    var fromMyEvoScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a lifecycle owner, the layout's bindings follow LiveData changes while this
        // activity is active.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        binding.setViewModel(viewModel)

        // Each key is copied only when present, so missing extras keep the view model's defaults;
        // a null orderId becomes an empty string.
        intent?.extras?.let {
            if (intent.hasExtra("isFromSeatScreen")) viewModel.fromSeatScreen.value = intent.getBooleanExtra("isFromSeatScreen", false)
            if (intent.hasExtra("isCinemaShowtime")) viewModel.cinemaShowtime.value = intent.getBooleanExtra("isCinemaShowtime", false)
            if (intent.hasExtra("orderId")) viewModel.orderId.value = intent.getStringExtra("orderId") ?: ""
            if (intent.hasExtra("isFromMyEvoScreen")) fromMyEvoScreen = intent.getBooleanExtra("isFromMyEvoScreen", false)
            if (intent.hasExtra("isFromMyRewardsScreen")) fromMyRewardsScreen = intent.getBooleanExtra("isFromMyRewardsScreen", false)
        }

        // Observers are registered once, with this activity as lifecycle owner, so they stop on
        // destroy and get the latest value each time the activity starts.
        viewModel.inputValue.observe(this, ElevateSignInObserver(this, 0))
        viewModel.backClicked.observe(this, ElevateSignInFlagObserver(this, 0))
        viewModel.isLoading.observe(this, ActivityStateObserver(6, this))
        viewModel.guestSignIn.observe(this, ScreenObserver(10, this))
        viewModel.errorMessage.observe(this, MessageObserver(11, this))
        viewModel.showProgress.observe(this, ElevateSignInObserver(this, 1))
        // Reading cancelOrderLazy.value observes the view model's cancelOrderResult.
        viewModel.cancelOrderLazy.value.observe(this, ElevateSignInFlagObserver(this, 1))

        // Built as white text alternating with blue, underlined links. Each link records start
        // before its bold append, so the ClickableSpan covers only that label.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added later at the span's edges out of the link.
        binding.termsText.text = SpannableStringBuilder().apply {
            color(resources.getColor(R.color.elevate_white)) {
                append("By signing up you agree to the Brightwater Holdings, Inc. ")
            }
            color(resources.getColor(R.color.elevate_blue)) {
                underline {
                    val start = length
                    bold { append("Terms of Use") }
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Each link opens WebViewActivity with the page under LoadUrl and the
                            // label under title.
                            startActivity(Intent(this@ElevateSignInActivity, WebViewActivity::class.java)
                                .putExtra("LoadUrl", "https://api.cinema.example/wv/terms-conditions").putExtra("title", "Terms of Use"))
                        }
                    }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            color(resources.getColor(R.color.elevate_white)) {
                append(" and ")
            }
            color(resources.getColor(R.color.elevate_blue)) {
                underline {
                    val start = length
                    bold { append("Privacy Policy") }
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            startActivity(Intent(this@ElevateSignInActivity, WebViewActivity::class.java)
                                .putExtra("LoadUrl", "https://api.cinema.example/wv/privacy-policy").putExtra("title", "Privacy Policy"))
                        }
                    }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            color(resources.getColor(R.color.elevate_white)) {
                append(" and to the Thanx ")
            }
            color(resources.getColor(R.color.elevate_blue)) {
                underline {
                    val start = length
                    bold { append("Terms of Service") }
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            startActivity(Intent(this@ElevateSignInActivity, WebViewActivity::class.java)
                                .putExtra("LoadUrl", "https://app.thanx.com/terms/brightwater").putExtra("title", "Terms of Service"))
                        }
                    }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            color(resources.getColor(R.color.elevate_white)) {
                append(" and ")
            }
            color(resources.getColor(R.color.elevate_blue)) {
                underline {
                    val start = length
                    bold { append("Privacy Policy. ") }
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            startActivity(Intent(this@ElevateSignInActivity, WebViewActivity::class.java)
                                .putExtra("LoadUrl", "https://app.thanx.com/privacy/brightwater").putExtra("title", "Privacy Policy"))
                        }
                    }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            color(resources.getColor(R.color.elevate_white)) {
                append("You will receive marketing communications via email from Brightwater Holdings, Inc. and Thanx.")
            }
        }
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    val viewModel: ElevateSignInViewModel
        get() = viewModelLazy.value

    /** The binding, the preferences and the offline dialog under the names this screen uses. */
    val binding get() = dataBinding
    val prefs get() = sharedRepo
    val networkStatusBar get() = internetDialog

    override fun onResume() {
        super.onResume()
        // A logged-in user with a running booking timer is sent back at once.
        if (viewModel.sharedRepo.getStoringValue("isUserLoggedIn", false) && CountdownTimer.isRunning) onBackPressed()
        // Registering in onResume means the screen takes ticks again each time it returns to the
        // front; outside the seat-screen flow the form stays hidden and no callback is set.
        if (viewModel.fromSeatScreen.value == true) {
            binding.formContainer.visibility = View.VISIBLE
            CountdownTimer.getTimeText
            CountdownTimer.TimerRegistry.setCallback(this@ElevateSignInActivity)
        } else binding.formContainer.visibility = View.GONE
        // A set login flag sends the user back, whether or not the pending AppState flags are set.
        if (prefs.getStoringValue("isUserLoggedIn", false) && AppState.pendingLoginRedirect) onBackPressed()
        if (prefs.getStoringValue("isUserLoggedIn", false) && AppState.pendingLoginReturn) onBackPressed()
        if (prefs.getStoringValue("isUserLoggedIn", false)) onBackPressed()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
