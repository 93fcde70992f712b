/*
 * Runs the sign-in screen: it binds SignInViewModel to the layout, collects its one-shot flows
 * (sign in, join now, guest, close, forgot password) to navigate, and observes its LiveData
 * results to show dialogs and sheets. The intent extras are read first in onCreate, because the
 * seat-screen flag later picks the label, the timer and where a successful sign-in goes. When
 * opened from the seat screen, onResume registers the screen as the shared CountdownTimer's
 * listener; when the timer expires, the screen cancels the order whose id came in the intent.
 * Credentials that sign-up leaves in the shared repository are copied into the fields on resume
 * and then cleared.
 */
package com.zentenia.evocinemas.ui.signin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import base.BaseSignInActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity
import com.zentenia.evocinemas.ui.signup.SignUpActivity
import android.util.Patterns
import app.base.ClickDispatcher2
import app.databinding.ResendActivationBinding as AccountInactiveBottomSheetBinding
import app.databinding.SignInBindingBase as ActivitySignInBinding
import app.databinding.RequestPasswordBinding as ForgotPasswordBottomSheetBinding
import app.loader.LoadingDialog
import app.ui.dialogs.DialogHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.dialogs.NavigationHelper
import app.common.AppState
import app.common.CountdownTimer
import observers.CallbackDispatcher

/**
 * Implements TickListener so that CountdownTimer calls onRemaining on each tick; the screen
 * registers itself in onResume, and only when isFromSeatScreen is true.
 */
class SignInActivity : BaseSignInActivity<ActivitySignInBinding>(),
    CountdownTimer.TickListener {

    val viewModel: SignInViewModel by viewModels()
    /**
     * Set from intent extras in onCreate and passed on to BookingReviewActivity or SignUpActivity;
     * both stay false when the extras are absent.
     */
    private var isFromSeatScreen = false
    private var isCinemaShowtime = false

    private lateinit var tvMins: AppCompatTextView
    private lateinit var timerLayout: LinearLayout
    /**
     * Makes sure the blink animation on tvMins starts only once per activity instance, even though
     * every tick below 90 passes the threshold check.
     */
    private var isAnimationStarted = false

    /**
     * Order id from the intent, or empty when absent; it is sent to cancelOrder when the session
     * expires and forwarded to sign-up.
     */
    private var orderId = ""

    /**
     * Only the exact string "Available" hides the dialog; any other value, including an empty
     * string, shows it.
     */
    override fun showNetworkStatus(string: String) {
        if (string == "Available")
            internetDialog.hide()
        else internetDialog.show()
    }

    /**
     * Every call site passes true, which shows the resend layout and routes titleText taps to
     * ClickDispatcher2; false shows the success layout instead.
     */
    private fun showAccountInactiveSheet(isAccountActive: Boolean) {
        val bottomSheetDialog =
            BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        val binding : AccountInactiveBottomSheetBinding =
            DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.account_inactive_bottom_sheet,
            null,
            false
        )
        bottomSheetDialog.setContentView(binding.root)
        // The sheet cannot be dismissed with back or an outside tap, so the close icon is the only
        // way out.
        bottomSheetDialog.setCancelable(false)

        binding.iconImage.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        if (isAccountActive) {
            binding.resendActivationLayout.visibility = View.VISIBLE
            binding.resendSuccessLayout.visibility = View.GONE

            binding.titleText.setOnClickListener {}
            binding.titleText.setOnClickListener(ClickDispatcher2(2, this, bottomSheetDialog))
        } else {
            binding.resendActivationLayout.visibility = View.GONE
            binding.resendSuccessLayout.visibility = View.VISIBLE
        }
        bottomSheetDialog.show()
    }

    /**
     * true shows the request layout and attaches a watcher that enables Submit as the text
     * changes. false shows the update layout. Only tapping the close icon closes it.
     */
    private fun showForgotPasswordSheet(isEmail : Boolean) {
        val bottomSheetDialog =
            BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        val binding : ForgotPasswordBottomSheetBinding =
            DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.forgot_password_bottom_sheet,
            null,
            false
        )
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.setCancelable(false)

        // This default listener stays on mHintView only in the update layout; the email branch
        // replaces it below, so there a tap submits instead of just closing.
        binding.mHintView.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        binding.mIconView.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        if (isEmail) {
            binding.requestPasswordLayout.visibility = View.VISIBLE
            binding.updateLayout.visibility = View.GONE

            binding.mInputLayout.setOnClickListener {}
            // Starts disabled; PasswordTextWatcher enables it only when the trimmed input is a
            // valid email address.
            binding.mHintView.isEnabled = false
            binding.mHintView.setOnClickListener {
                // The sheet closes at once; the outcome arrives later through the
                // resetPasswordResult observer in onCreate.
                viewModel.resetPassword(binding.mInputField.text.toString().trim())
                bottomSheetDialog.dismiss()
            }
            // The watcher re-checks the whole field on every change, so pasting text or deleting
            // all of it updates the enabled state.
            binding.mInputField.addTextChangedListener(PasswordTextWatcher(binding))

        } else {

            binding.requestPasswordLayout.visibility = View.GONE
            binding.updateLayout.visibility = View.VISIBLE
        }
        bottomSheetDialog.show()
    }

    override fun onRemaining(millisUntilFinished: Long) {
        // The label text comes from CountdownTimer.getTimeText(), not from millisUntilFinished;
        // the value passed in only decides expiry, vibration and blinking.
        tvMins.text = "" + CountdownTimer.getTimeText()

        // Below 1 counts as expired: the label is forced to 00:00, the blink stops, the timer is
        // cancelled, and the alert is skipped if the activity is already finishing.
        if (millisUntilFinished < 1L) {
            tvMins.text = "00:00"
            tvMins.clearAnimation()
            CountdownTimer.cancelTimer()
            if (!isFinishing) {
                DialogHelper.showAlert(
                    this,
                    "Your booking session has expired. Please start again.",
                    { status -> if (status) {
                        // Setting loading to true shows the progress dialog through the loading
                        // observer; the cancelOrderResult observer then handles the reply, and on
                        // success its alert closes the screen.
                        viewModel.loading.value = true
                        viewModel.cancelOrder(orderId)

                    } },
                    false
                )

            }
        } else {
            // Only a value of exactly 90 vibrates; on that tick the else branch is skipped, so the
            // blink starts on the first tick with a value below 90.
            if (millisUntilFinished.toInt() == 90) {
                NavigationHelper.vibrate(this)


            } else {
                if (millisUntilFinished < 90 && !isAnimationStarted) {
                    // The alpha goes from 0 to 1 over 150 ms, then reverses, and repeats without
                    // end. For example, each blink is roughly 150 ms fading in and 150 ms fading
                    // out, and it lasts until clearAnimation at expiry.
                    val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                    anim.duration = 150

                    anim.startOffset = 20

                    anim.repeatMode = Animation.REVERSE

                    anim.repeatCount = Animation.INFINITE

                    tvMins.startAnimation(anim)

                    isAnimationStarted = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each extra is read only if present, so a missing key keeps the field's default. A null
        // orderId string becomes empty.
        intent?.let { it ->
            it.extras?.let { _ ->
                if (it.hasExtra("isFromSeatScreen")) isFromSeatScreen = it.getBooleanExtra("isFromSeatScreen", false)
                if (it.hasExtra("isFromMyEvoScreen")) it.getBooleanExtra("isFromMyEvoScreen", false)
                if (it.hasExtra("isCinemaShowtime")) isCinemaShowtime = it.getBooleanExtra("isCinemaShowtime", false)
                if (it.hasExtra("orderId")) orderId = it.getStringExtra("orderId") ?: ""
            }
        }

        tvMins = findViewById(R.id.tvMins)
        timerLayout = findViewById(R.id.timerLayout)

        // A lifecycle owner lets the layout's LiveData bindings update while the activity is
        // active.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        dataBinding.setViewModel(viewModel)

        lifecycleScope.launch {
            viewModel.signInFlow.collectLatest {
                if (it) {
                    // Clears signInState and loading before navigating, so the progress dialog
                    // hides and the same success is not acted on again.
                    viewModel.signInState.value = false
                    viewModel.loading.value = false
                    if (isFromSeatScreen) {
                        // From the seat screen, navigation happens only while the booking timer is
                        // running; otherwise the screen stays open after signing in.
                        if (CountdownTimer.running) {

                            val bundle = Intent(this@SignInActivity, BookingReviewActivity::class.java).apply {
                                putExtra("isFromSignin", true)
                                putExtra("isCinemaShowtime", isCinemaShowtime)
                            }

                            startActivity(bundle)
                            finish()
                        }
                    } else {
                        // Outside the booking path, sign-in stores this flag in the shared
                        // repository and closes the screen.
                        viewModel.sharedRepo.setStoringValue("userLogInViaMyEvo", true)
                        finish()

                    }
                }
            }
        }

        if (isFromSeatScreen) {
            dataBinding.firstLabel.visibility = View.VISIBLE
        } else {
            dataBinding.firstLabel.visibility = View.GONE
        }

        viewModel.errorMessage.observe(this, {
            if (it.isNotEmpty()) {
                DialogHelper.showAlert(this@SignInActivity, it)
            }
        })

        viewModel.cancelOrderResult.observe(this, {
            when (it.status) {
                ResourceState.SUCCESS -> {
                    showAlertWith(
                        it.data?.response.toString(),
                        { status ->
                            if (status) {
                                finish()
                            }
                        })
                }
                ResourceState.LOADING -> {

                }
                ResourceState.ERROR -> {
                    when (it.error) {
                        ResponseHandler.ERROR_DIALOG -> {

                            DialogHelper.showError(
                                this@SignInActivity,
                                getString(R.string.alert_error_title),
                                getString(R.string.errorMessage),
                            )
                        }

                        ResponseHandler.NO_DATA -> {
                            DialogHelper.showAlert(this, message = it.data?.statusDescription!!)
                        }
                        ResponseHandler.NO_CONNECTION -> {
                            DialogHelper.showAlert(
                                this@SignInActivity,
                                message = getString(R.string.no_internet_alert)
                            )
                        }
                    }
                }
            }
        })

        // Email is validated only while formatState is false. A valid address clears the error;
        // non-empty invalid text sets it. Empty text matches neither branch, so the previous error
        // and emailState remain.
        viewModel.emailText.observe(this@SignInActivity, Observer {
            if (viewModel.formatState.value == false) {
                if (Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                    dataBinding.emailLayout.error = null
                    viewModel.emailState.value = true
                } else if (!it.isNullOrEmpty()) {
                    dataBinding.emailLayout.error = getString(R.string.please_enter_valid_email_id)
                    viewModel.emailState.value = false
                }
            }
        })

        viewModel.passwordText.observe(this@SignInActivity, Observer {
            if (viewModel.formatState.value == false) {
                // Tells the view model whether the field is empty. AppState.pattern alone decides
                // whether the password error is shown.
                viewModel.clearPasswordState.value = it.isNullOrEmpty()
                if (AppState.pattern.matcher(it).matches()) {
                    dataBinding.passwordLayout.error = null
                } else {
                    dataBinding.passwordLayout.error = getString(R.string.validator_password)
                }
            }
        })

        // Sign in is enabled from 8 characters.
        viewModel.passwordText.observe(this@SignInActivity, CallbackDispatcher(22, this@SignInActivity))

        // Opens sign-up without finishing, so going back returns here; onResume then picks up the
        // userSignedUp credentials.
        lifecycleScope.launch {
            viewModel.joinNowFlow.collectLatest {
                if (it) {
                    viewModel.joinNowState.value = false
                    Intent(this@SignInActivity, SignUpActivity::class.java).apply {
                        putExtra("orderId", orderId.toString())
                        putExtra("isFromSeatScreen", isFromSeatScreen)
                        putExtra("isCinemaShowtime", isCinemaShowtime)
                        startActivity(this)
                    }
                }
            }
        }

        // A true value triggers onBackPressed here and finish in the second closeFlow collector
        // below.
        lifecycleScope.launch {
            viewModel.closeFlow.collectLatest {
                if (it) {
                    onBackPressed()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.guestFlow.collectLatest {
                if (it) {
                    // Guest checkout continues only while the booking timer runs; guestState is
                    // reset only inside this branch.
                    if (CountdownTimer.running) {
                        viewModel.guestState.value = false

                        val bundle = Intent(this@SignInActivity, BookingReviewActivity::class.java).apply {
                            putExtra("isGuestLogin", true)
                            putExtra("isCinemaShowtime", isCinemaShowtime)
                        }

                        startActivity(bundle)
                        finish()
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.closeFlow.collectLatest {
                if (it) {
                    finish()
                }
            }
        }

        // Opens the forgot-password sheet in its email-request layout after resetting the flag.
        lifecycleScope.launch {
            viewModel.forgotPasswordFlow.collectLatest {
                if (it) {
                    viewModel.forgotPasswordState.value = false
                    showForgotPasswordSheet(true)
                }
            }
        }

        // True shows the progress dialog; false or null hides it.
        viewModel.loading.observe(this, {
            if (it == true)
                LoadingDialog.showProgress(this, false)
            else LoadingDialog.hideProgress()
        })

        // LOADING shows progress. SUCCESS hides it, posts loading false and shows any non-empty
        // message. ERROR chooses a dialog by error code, and ACCOUNT_INACTIVE opens the
        // resend-activation sheet.
        viewModel.resetPasswordResult.observe(this, Observer<Lce<String>> {
            when (it.status) {
                ResourceState.LOADING -> LoadingDialog.showProgress(this, false)
                ResourceState.SUCCESS -> {
                    LoadingDialog.hideProgress()
                    // postValue delivers the change on the main thread later, so the loading
                    // observer hides the dialog after this callback returns.
                    viewModel.loading.postValue(false)
                    if (it.data.isNullOrEmpty().not()) DialogHelper.showAlert(this, it.data!!)
                }
                ResourceState.ERROR -> {
                    LoadingDialog.hideProgress()
                    when (it.error) {
                        ResponseHandler.ERROR_DIALOG -> DialogHelper.showError(
                            this,
                            title = getString(R.string.alert_error_title),
                            getString(R.string.errorMessage)
                        )
                        ResponseHandler.NO_DATA -> DialogHelper.showAlert(this, message = it.errorData.toString())
                        ResponseHandler.NO_CONNECTION -> DialogHelper.showAlert(
                            this,
                            message = getString(R.string.no_internet_alert),
                            hasNegativeButton = true
                        )
                        ResponseHandler.ACCOUNT_INACTIVE -> showAccountInactiveSheet(true)
                    }
                }
            }
        })

        // Handles results the same way as resetPasswordResult, except that SUCCESS does not reset
        // loading.
        viewModel.changePasswordResult.observe(this, Observer<Lce<String>> {
            when (it.status) {
                ResourceState.LOADING -> LoadingDialog.showProgress(this, false)
                ResourceState.SUCCESS -> {
                    LoadingDialog.hideProgress()
                    if (it.data.isNullOrEmpty().not()) DialogHelper.showAlert(this, it.data!!)
                }
                ResourceState.ERROR -> {
                    LoadingDialog.hideProgress()
                    when (it.error) {
                        ResponseHandler.ERROR_DIALOG -> DialogHelper.showError(
                            this,
                            title = getString(R.string.alert_error_title),
                            getString(R.string.errorMessage)
                        )
                        ResponseHandler.NO_DATA -> DialogHelper.showAlert(this, message = it.errorData.toString())
                        ResponseHandler.NO_CONNECTION -> DialogHelper.showAlert(
                            this,
                            message = getString(R.string.no_internet_alert),
                            hasNegativeButton = true
                        )
                        ResponseHandler.ACCOUNT_INACTIVE -> showAccountInactiveSheet(true)
                    }
                }
            }
        })
    }

    override fun onResume() {
        // finish() does not return early, so the rest of onResume still runs for an already
        // signed-in user.
        val s = viewModel.sharedRepo.getStoringValue("isUserLoggedIn", false)
        if (s) {
            finish()
        }

        // The listener is registered again on every resume, so a screen returning from sign-up
        // receives ticks again.
        if (isFromSeatScreen) {
            timerLayout.visibility = View.VISIBLE
            CountdownTimer.setListener(this)
        } else {
            timerLayout.visibility = View.GONE
        }
        super.onResume()

        val userSignedUp =  viewModel.sharedRepo.getStoringValue("userSignedUp", false)
        // The stored credentials are copied into the fields once; the three keys are then cleared
        // so a later resume does not fill the fields again.
        if (userSignedUp) {
            val name = viewModel.sharedRepo.getStoringValue("userName", "")
            val pass = viewModel.sharedRepo.getStoringValue("userPassword", "")

            dataBinding.emailField.setText(name)
            dataBinding.passwordField.setText(pass)

            viewModel.sharedRepo.setStoringValue("userSignedUp", false)
            viewModel.sharedRepo.setStoringValue("userName", "")
            viewModel.sharedRepo.setStoringValue("userPassword", "")
        }


    }

    /** An alert whose OK or Cancel goes to [onClick]. */
    private fun showAlertWith(message: String, onClick: (Boolean) -> Unit) = DialogHelper.showAlert(this, message, onClick)

    override fun getLayoutId(): Int = R.layout.activity_sign_in

    companion object {
        const val INITIAL_VALUE = 0
    }
}

/** A cancel-order answer's text, under the names this screen reads. */
private val CancelOrderResponse.response get() = message
/**
 * Both extension properties return message, so the cancel-order success alert and the NO_DATA
 * alert show the same text.
 */
private val CancelOrderResponse.statusDescription get() = message
