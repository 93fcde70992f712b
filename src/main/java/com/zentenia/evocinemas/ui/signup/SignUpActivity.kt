/*
 * Runs the sign-up screen: it reads launch extras, binds SignUpViewModel to the layout, and passes
 * its LiveData fields to observer and listener classes that take this activity as an argument.
 * Navigation comes from three Boolean flows collected in lifecycleScope: sign-up success opens
 * HomeActivity and finishes, close finishes, and sign-in opens SignInActivity and resets its flag.
 * When launched from the seat screen, onResume shows a timer row and registers the activity for
 * CountdownTimer ticks. onRemaining then updates the text, vibrates and blinks as time runs low,
 * and on expiry stops the timer and shows an alert whose confirmation cancels the order.
 */
package com.zentenia.evocinemas.ui.signup

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.underline
import androidx.lifecycle.lifecycleScope
import app.ui.dialogs.DialogHelper
import app.common.CountdownTimer
import app.databinding.SignUpBinding
import app.signup.BaseSignUpActivity
import app.signup.CancelOrderObserver
import app.signup.EmailObserver
import app.signup.FocusChangeListener
import app.signup.PasswordObserver
import app.signup.PhoneFormatWatcher
import app.signup.SignUpFieldObserver
import app.signup.SignUpResponseObserver
import app.ui.dialogs.NavigationHelper
import app.ui.listeners.InputFocusListener
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.HomeActivity
import com.zentenia.evocinemas.ui.main.webview.WebViewActivity
import com.zentenia.evocinemas.ui.signin.SignInActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Implements TickListener so CountdownTimer.TimerRegistry can call onRemaining on it once onResume
 * has registered it.
 */
class SignUpActivity : BaseSignUpActivity<SignUpBinding>(), CountdownTimer.TickListener {
    private val signUpViewModel: SignUpViewModel by viewModels()
    /**
     * Public so code holding this activity can reach the ViewModel and the binding.
     */
    fun getViewModel() = signUpViewModel
    val binding get() = dataBinding
    /**
     * Both are assigned in onCreate and read in onResume and onRemaining; reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tvMins: AppCompatTextView
    lateinit var timerLayout: LinearLayout
    @JvmField
    var isFromSeatScreen = false
    @JvmField
    var isCinemaShowtime = false
    /**
     * Guards onRemaining so the blink animation is started only once per activity instance.
     */
    var isBlinkStarted = false
    /**
     * Stays empty when the launch intent has no orderId extra, and an expiry cancellation then
     * sends an empty id.
     */
    @JvmField
    var orderId: String = ""

    companion object {
        const val defaultCode = 0
    }
    override fun getLayoutId() = R.layout.activity_sign_up
    /**
     * Only the exact string "Available" hides the dialog; any other status, including one that
     * differs only in case, shows it.
     */
    override fun showNetworkStatus(status: String) {
        if (status == "Available") {
            internetDialog.hide()
        } else {
            internetDialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each field keeps its default when its extra is absent; getStringExtra can still return
        // null, and the elvis operator turns that into an empty id.
        if (intent != null) {
            if (intent?.extras != null) {
                if (intent.hasExtra("isFromSeatScreen")) {
                    isFromSeatScreen = intent.getBooleanExtra("isFromSeatScreen", false)
                }
                if (intent.hasExtra("isCinemaShowtime")) {
                    isCinemaShowtime = intent.getBooleanExtra("isCinemaShowtime", false)
                }
                if (intent.hasExtra("orderId")) {
                    orderId = intent.getStringExtra("orderId") ?: ""
                }
            }
        }
        tvMins = findViewById(R.id.tvMins)
        timerLayout= findViewById(R.id.timerLayout)


        dataBinding.apply {
            setLifecycleOwner(this@SignUpActivity)
            setViewModel(signUpViewModel)

            signUpViewModel.formState.observe(this@SignUpActivity, SignUpFieldObserver(this@SignUpActivity, 0))

            errorText.text = SpannableStringBuilder().apply {
                color(resources.getColor(R.color.white)) { append("I accept the ") }
                color(resources.getColor(R.color.white)) {
                    underline {
                        bold {
                            append("Terms & Conditions")
                        }
                        setSpan(object : android.text.style.ClickableSpan() {
                            override fun onClick(widget: android.view.View) {
                                val intent =
                                    Intent(this@SignUpActivity, WebViewActivity::class.java)
                                intent.putExtra(
                                    "LoadUrl",
                                    "https://api-prod.movieapp.example/wv/terms-conditions"
                                )
                                intent.putExtra("title", "Terms of Use")
                                startActivity(intent)
                            }
                        }, 13, 31, 33)
                    }
                }
                color(resources.getColor(R.color.white)) { append(" of this purchase") }
            }
            // Without LinkMovementMethod the ClickableSpan above never receives taps.
            errorText.movementMethod = LinkMovementMethod.getInstance()


            // Unlike errorText, no clickable span is set here, so "Sign in" is only styled.
            titleText.text = SpannableStringBuilder().apply {
                color(resources.getColor(R.color.white)) { append("Already a Member? ") }
                color(resources.getColor(R.color.elevate_blue)) {
                    underline {
                        append("Sign in")
                    }
                }
            }
            signUpViewModel.cancelOrderResultHolder.observe(
                this@SignUpActivity,
                CancelOrderObserver(this@SignUpActivity, 0)
            )
            signUpViewModel.signUpResultHolder.observe(
                this@SignUpActivity,
                SignUpResponseObserver(this@SignUpActivity, 0)
            )

            // These collectors run in lifecycleScope until the activity is destroyed, so they also
            // react while it is in the background.
            lifecycleScope.launch {
                signUpViewModel.signUpEventHolder.collect {
                    if (it) {
                        startActivity(
                            Intent(
                                this@SignUpActivity,
                                HomeActivity::class.java
                            )
                        )
                        // Finishing after startActivity takes the sign-up screen off the back
                        // stack once the sign-up flag turns true.
                        finish()
                    }
                }
            }

            lifecycleScope.launch {
                signUpViewModel.closeEventHolder.collect {
                    if (it) {
                        finish()
                    }
                }
            }

            lifecycleScope.launch {
                signUpViewModel.signInEventHolder.collect {
                    if (it) {
                        val intent =
                            Intent(this@SignUpActivity, SignInActivity::class.java)
                        startActivity(intent)
                        // Resetting to false lets a later true be emitted again; without it a
                        // second request while the flag is still true would not reopen
                        // SignInActivity, because StateFlow skips equal values.
                        signUpViewModel.signInEvent.value = false
                    }
                }
            }

            signUpViewModel.first_Name.observe(this@SignUpActivity, PasswordObserver(this@SignUpActivity, 0))
            signUpViewModel.firstNameVal.observe(this@SignUpActivity, SignUpFieldObserver(this@SignUpActivity, 1))
            signUpViewModel.editEmail.observe(this@SignUpActivity, EmailObserver(this@SignUpActivity, 0))
            signUpViewModel.mobile_Number.observe(
                this@SignUpActivity,
                CancelOrderObserver(
                    this@SignUpActivity,
                    1
                )
            )
            signUpViewModel.newPassword.observe(
                this@SignUpActivity,
                SignUpResponseObserver(this@SignUpActivity, 1)
            )
            signUpViewModel.confirmPassword.observe(
                this@SignUpActivity,
                PasswordObserver(this@SignUpActivity, 1)
            )
            passwordInput.setOnFocusChangeListener(FocusChangeListener(this@SignUpActivity))
            confirmPasswordEditText.setOnFocusChangeListener(InputFocusListener(1, this@SignUpActivity))


            phoneNumberInput.addTextChangedListener(PhoneFormatWatcher(this@SignUpActivity))
        }
    }

    override fun onResume() {

        // If a user is logged in by the time the screen resumes, it finishes; finish() does not
        // return early, so the timer setup below still runs on this pass.
        if (signUpViewModel.sharedRepo.getStoringValue("isUserLoggedIn",false)){
            finish()
        }
        if (isFromSeatScreen) {
            timerLayout.visibility=android.view.View.VISIBLE
            // Registers this activity again on every resume while it was opened from the seat
            // screen.
            CountdownTimer.TimerRegistry.setCallback(this)
        } else {
            timerLayout.visibility=android.view.View.GONE
        }
        super.onResume()
    }
    override fun onRemaining(remaining: Long) {
        // The text comes from CountdownTimer.timeText, not from remaining, and on expiry it is
        // overwritten with 00:00.
        tvMins.text = "" + CountdownTimer.timeText

        // Branches are checked in order: any value below 1 expires, exactly 90 only vibrates, and
        // 89 or below starts the blink once, so at 90 no blink starts yet and at 89 it does.
        if (remaining < 1) {
            tvMins.text = "00:00"
            tvMins.clearAnimation()
            // Stops the shared timer and clears its running flag, and only when a timer exists.
            CountdownTimer.timer?.let {
                it.cancel()
                CountdownTimer.running = false
            }
            // Skips the alert while the activity is finishing, for example after the logged-in
            // check in onResume has called finish().
            if (!isFinishing) {
                DialogHelper.showAlert(this,
                    "Your booking session has expired. Please start again.",
                    onClick = { isYes ->
                        if (isYes) {
                            // Only the confirming path acts: it shows loading, then asks the
                            // ViewModel to cancel orderId.
                            signUpViewModel.loading.value = true
                            signUpViewModel.cancelOrder(orderId)
                        }

                    },
                    hasNegativeButton = false

                )
            }
        } else if (remaining.toInt() == 90) {
            NavigationHelper.vibrate(this)
        } else if (remaining < 90 && !isBlinkStarted) {
            // Fades from invisible to visible over 150 ms, then reverses forever, so the minutes
            // text blinks until clearAnimation runs at expiry.
            val blinkAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                duration = 150
                startOffset = 20
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            }
            tvMins.startAnimation(blinkAnimation)
            isBlinkStarted = true
        }
    }
}
