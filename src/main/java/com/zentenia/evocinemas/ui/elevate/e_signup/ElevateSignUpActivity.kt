/*
 * Drives a sign-up form that runs inside a booking countdown. The view model holds the field
 * values and validation, and this screen observes its LiveData to show toasts, the loading dialog,
 * the date picker and the result of cancelling an order. When CountdownTimer is running, onCreate
 * restores the order id and banner state, and onResume registers this activity for ticks only if
 * the banner is shown. Each tick updates the error text, and near the end it vibrates, starts a
 * blink and finally offers an expiry alert whose confirmation cancels the order and closes the
 * screen. onCreate also formats digits typed into emailInput with dashes and builds the agreement
 * text with four links that open WebViewActivity.
 */
package com.zentenia.evocinemas.ui.elevate.e_signup

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.webview.WebViewActivity
import app.common.AppState
import app.common.CountdownTimer
import app.common.LetterDigitFilter
import app.databinding.ElevateSignUpBinding
import app.ui.dialogs.DialogHelper
import app.ui.dialogs.NavigationHelper
import android.widget.Toast
import app.loader.LoadingDialog
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import java.util.regex.Pattern
import app.elevate.signup.BaseActivity
import app.elevate.signup.ElevateSignUpCheckedListener

class ElevateSignUpActivity : BaseActivity<ElevateSignUpBinding>(),CountdownTimer.TickListener {

    /**
     * Created through the activity's viewModels delegate, so it survives configuration changes,
     * and onCreate also hands it to the layout's data binding.
     */
    val viewModel: ElevateSignUpViewModel by viewModels()

    /**
     * Read from sharedRepo in onCreate only while the countdown is running; otherwise it keeps
     * false.
     */
    @JvmField var isCinemaShowtime=false
    /**
     * Set once the blink starts, so later ticks below the threshold do not start it again; nothing
     * in this class sets it back to false.
     */
    var isAnimating = false
    /**
     * Order to cancel when the session expires; it is restored from sharedRepo only while the
     * countdown is running, and otherwise keeps its initial value.
     */
    private var orderId=""

    override fun getLayoutId() = R.layout.activity_elevate_sign_up

    /**
     * Any status other than the exact string "Available" shows the no-connection dialog, including
     * a differently spelled or cased value.
     */
    override fun showNetworkStatus(internetStatus: String) {
        if (internetStatus == "Available") {
            internetDialog.hide()
        } else {
            internetDialog.show()
        }
    }

    /**
     * Tick callback from CountdownTimer, reached only after onResume registers this activity. The
     * branches are tested in order: below 1 runs the expiry path, exactly 90 vibrates, and any
     * other value below 90 starts the blink.
     */
    override fun onRemaining(millisUntilFinished: Long) {
        // Shows the shared countdown text on every tick; the expiry branch below overwrites it
        // with a zero reading.
        dataBinding.errorText.text = "${CountdownTimer.timeText}"

        // Expiry stops the blink and the shared timer and marks it not running, so the running
        // check in a later onCreate skips restoring session values.
        if (millisUntilFinished < 1){
            dataBinding.errorText.text = "00:00"
            dataBinding.errorText.clearAnimation()
            CountdownTimer.timer?.apply {
                cancel()
                CountdownTimer.running = false
            }
            if (!isFinishing) {
//            Safe to call .show()
                DialogHelper.showAlert(this, "Your booking session has expired. Please start again.", {
                    // Only a positive answer cancels, and the dialog has no negative button.
                    // loading is raised first so the progress dialog is up while the cancel
                    // request runs.
                    if (it==true) {
                        viewModel.loading.value = true
                        viewModel.cancelOrder(orderId)
                    }
                }, hasNegativeButton = false)
            }
        }else if (millisUntilFinished.toInt()==90){
            // Vibrates only when a tick reports exactly 90; a tick sequence that skips that value
            // gives no vibration.
            NavigationHelper.vibrate(this)
        } else if (millisUntilFinished<90){
        // Fades errorText from transparent to opaque and back, 150 ms each way with a 20 ms start
        // offset, repeating until the expiry branch clears the animation.
        if (!isAnimating) {
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 150 //You can manage the blinking time with this parameter
            anim.startOffset = 20
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            dataBinding.errorText.startAnimation(anim)
            isAnimating = true
        }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding=dataBinding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.setViewModel(viewModel)
        // Session values are restored only while the countdown runs; otherwise showBanner keeps
        // its false default and onResume hides the form.
        if (CountdownTimer.running) {
            viewModel.showBanner.value = AppState.bannerVisible
            isCinemaShowtime = sharedRepo.getStoringValue("isCinemaShowtime", false)
            orderId = sharedRepo.getStoringValue("orderId", "")
        }
        viewModel.connected.observe(this, observers.CallbackDispatcher(12, this))

        viewModel.showDatePicker.observe(this) {
            if (it) {
                showDatePicker()
            }
        }

        viewModel.isLoading.observe(this, app.callbacks.CallbackDispatcher(8, this))

        // Every non-null message is toasted; only the exact text "Something went wrong" also
        // closes the screen, so validation messages leave the form open.
        viewModel.errorMessage.observe(this) {
            if (it != null) {
                displayToast(it)
                when (it) {
                    "Something went wrong" -> {
                        finish()
                    }
                }
            }
        }

        // Setting filters replaces any input filters declared in the layout for these fields, so
        // only LetterDigitFilter applies.
        binding.firstNameInput.filters = arrayOf<InputFilter>(LetterDigitFilter())
        binding.lastNameInput.filters = arrayOf<InputFilter>(LetterDigitFilter())

        // Shows or hides the shared LoadingDialog; signUp raises loading before registering, and
        // the expiry alert raises it before cancelling.
        viewModel.loading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Formats emailInput as dash-separated digit groups. None of the overrides call super, so
        // the base watcher's own formatting never runs.
        binding.emailInput.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            // Set just before this watcher's own setText, so the nested afterTextChanged that
            // setText triggers returns at once instead of formatting again.
            private var isFormatting = false
            private var isDeleting = false
            // Distance of the cursor from the end of the text, taken before each change, so after
            // reformatting the cursor is put back the same distance from the end.
            private var cursorFromEnd = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                cursorFromEnd = s.length - binding.emailInput.selectionStart
                // A change that removes more characters than it adds counts as deleting, and
                // formatting is skipped then so the user can erase dashes.
                isDeleting = count > after
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Strips every non-digit, so the dashes added earlier are dropped and the groups
                // are rebuilt from the digits alone on every change.
                val str = s.toString()
                val pattern = Pattern.compile("[^\\d]")
                val matcher = pattern.matcher(str)
                val digitsStr = matcher.replaceAll("")
                if (isFormatting) {
                    isFormatting = false
                    return
                }
                // Six or more digits give three groups, with the remainder in the last. For
                // example, 5551234 becomes 555-123-4, and since no length cap applies here,
                // 5551234567890 becomes 555-123-4567890.
                if (digitsStr.length >= 6 && !isDeleting) {
                    isFormatting = true
                    val areaCode = digitsStr.substring(0, 3)
                    val firstThree = digitsStr.substring(3, 6)
                    val lastFour = digitsStr.substring(6)
                    val formattedNumber = "$areaCode-$firstThree-$lastFour"
                    binding.emailInput.setText(formattedNumber)
                    // Clamped at zero, so a recorded distance larger than the new text cannot
                    // produce a negative selection.
                    binding.emailInput.setSelection((binding.emailInput.text.toString().length - cursorFromEnd).coerceAtLeast(0))
                } else if (digitsStr.length >= 3 && !isDeleting) {
                    isFormatting = true
                    val areaCode = digitsStr.substring(0, 3)
                    val firstThree = digitsStr.substring(3)
                    val formattedNumber = "$areaCode-$firstThree"
                    binding.emailInput.setText(formattedNumber)
                    binding.emailInput.setSelection((binding.emailInput.text.toString().length - cursorFromEnd).coerceAtLeast(0))
                }
            }
        })

        binding.termsCheckBox.setOnCheckedChangeListener(ElevateSignUpCheckedListener(this))

        // cancelOrderLazy.value is the view model's cancelOrderResult itself. Only a response with
        // non-null data counts as cancelled, and that stops the shared timer, shows a message and
        // finishes the screen.
        viewModel.cancelOrderLazy.value.observe(this) {
            if (it != null && it.isCancelled) {
                CountdownTimer.timer?.apply {
                    cancel()
                    CountdownTimer.running = false
                }
                // Falls back to the expiry text when the response message is null or empty.
                displayToast(if(it.errorMessage.isNullOrEmpty()) "Your booking session has expired. Please start again." else it.errorMessage!!)
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 1000L)
            }
        }

        // The link spans below use fixed character offsets into this text
        val spannableStringBuilder = SpannableStringBuilder()
        // Every segment follows the same steps: record the builder length, append, then span from
        // that index to the new length, so colour, bold and underline always cover exactly the
        // appended text.
        val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.white))
        val startIndex = spannableStringBuilder.length
        spannableStringBuilder.append("By signing up you agree to the Sample Theatre Holding Co., Inc. ")
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            startIndex,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Each link opens WebViewActivity with the page address in the LoadUrl extra and the
        // screen title in the title extra.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(this@ElevateSignUpActivity, WebViewActivity::class.java).putExtra("LoadUrl", "https://api-prod.sample-theatre.example/wv/terms-conditions").putExtra("title", "Terms of Use"))
            }
        }
        // Link segments are blue, bold and underlined; the three start indexes taken before the
        // append all hold the same value.
        val foregroundColorSpan1 = ForegroundColorSpan(resources.getColor(R.color.elevate_blue))
        val startIndex1 = spannableStringBuilder.length
        val tos_underlineSpan = UnderlineSpan()
        val startIndexToS = spannableStringBuilder.length
        val tos_boldSpan = StyleSpan(Typeface.BOLD)
        val tos_startIndexBold = spannableStringBuilder.length
        spannableStringBuilder.append("Terms of Use")
        spannableStringBuilder.setSpan(tos_boldSpan, tos_startIndexBold, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // If the wording before this link changes length, this range stays where it is while the
        // style spans move with the text.
        spannableStringBuilder.setSpan(clickableSpan, 65, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(tos_underlineSpan, startIndexToS, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(foregroundColorSpan1, startIndex1, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val foregroundColorSpan2 = ForegroundColorSpan(resources.getColor(R.color.white))
        val startIndex2 = spannableStringBuilder.length
        spannableStringBuilder.append(" and ")
        spannableStringBuilder.setSpan(
            foregroundColorSpan2,
            startIndex2,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(this@ElevateSignUpActivity, WebViewActivity::class.java).putExtra("LoadUrl", "https://api-prod.sample-theatre.example/wv/privacy-policy").putExtra("title", "Privacy Policy"))
            }
        }
        val foregroundColorSpan3 = ForegroundColorSpan(resources.getColor(R.color.elevate_blue))
        val startIndex3 = spannableStringBuilder.length
        val privacy_underlineSpan = UnderlineSpan()
        val startIndexPrivacy = spannableStringBuilder.length
        val privacy_boldSpan = StyleSpan(Typeface.BOLD)
        val startIndexBoldPrivacy = spannableStringBuilder.length
        spannableStringBuilder.append("Privacy Policy")
        spannableStringBuilder.setSpan(privacy_boldSpan, startIndexBoldPrivacy, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(clickableSpan1, 81, 94, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(privacy_underlineSpan, startIndexPrivacy, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(foregroundColorSpan3, startIndex3, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val foregroundColorSpan4 = ForegroundColorSpan(resources.getColor(R.color.white))
        val startIndex4 = spannableStringBuilder.length
        spannableStringBuilder.append(" and to the Thanx ")
        spannableStringBuilder.setSpan(
            foregroundColorSpan4,
            startIndex4,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(this@ElevateSignUpActivity, WebViewActivity::class.java).putExtra("LoadUrl", "https://app.thanx.com/terms/sample-theatre").putExtra("title", "Terms of Service"))
            }
        }

        val foregroundColorSpan5= ForegroundColorSpan(resources.getColor(R.color.elevate_blue))

        val startIndex5 = spannableStringBuilder.length
        val tos_underlineSpan5 = UnderlineSpan()
        val startIndexTos5 = spannableStringBuilder.length
        val tos_boldSpan5 = StyleSpan(Typeface.BOLD)
        val startIndexBoldTos5 = spannableStringBuilder.length
        spannableStringBuilder.append("Terms of Service")
        spannableStringBuilder.setSpan(tos_boldSpan5, startIndexBoldTos5, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(clickableSpan2, 113, 128, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(tos_underlineSpan5, startIndexTos5, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(foregroundColorSpan5, startIndex5, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val foregroundColorSpan6 = ForegroundColorSpan(resources.getColor(R.color.white))
        val startIndex6 = spannableStringBuilder.length
        spannableStringBuilder.append(" and ")
        spannableStringBuilder.setSpan(
            foregroundColorSpan6,
            startIndex6,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val clickableSpan3: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(this@ElevateSignUpActivity, WebViewActivity::class.java).putExtra("LoadUrl", "https://app.thanx.com/privacy/sample-theatre").putExtra("title", "Privacy Policy"))
            }
        }

        val foregroundColorSpan7= ForegroundColorSpan(resources.getColor(R.color.elevate_blue))

        val startIndex7 = spannableStringBuilder.length
        val tos_underlineSpan7 = UnderlineSpan()
        val startIndexTos7 = spannableStringBuilder.length
        val tos_boldSpan7 = StyleSpan(Typeface.BOLD)
        val startIndexBoldTos7 = spannableStringBuilder.length
        // The trailing period and space fall inside the styled range, so they are also blue, bold
        // and underlined.
        spannableStringBuilder.append("Privacy Policy. ")
        spannableStringBuilder.setSpan(tos_boldSpan7, startIndexBoldTos7, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(clickableSpan3, 133, 148, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(tos_underlineSpan7, startIndexTos7, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(foregroundColorSpan7, startIndex7, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val foregroundColorSpan8 = ForegroundColorSpan(resources.getColor(R.color.white))
        val startIndex8 = spannableStringBuilder.length
        spannableStringBuilder.append("You will receive marketing communications via email from Sample Theatre Holding Co., Inc. and Thanx.")
        spannableStringBuilder.setSpan(
            foregroundColorSpan8,
            startIndex8,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is what passes taps on the TextView to the ClickableSpan handlers;
        // without it the links are drawn but do not respond.
        binding.loginText.text = spannableStringBuilder
        binding.loginText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Stores the chosen date in the view model's dateOfBirth. signUp later parses that text as
     * MM/dd/yyyy, so the picker's output has to follow that pattern.
     */
    private fun showDatePicker() {
        DatePickerUtils.openDateOfBirthPicker(
            this@ElevateSignUpActivity,
            onDateSelected = {
                viewModel.dateOfBirth.value = it
            }
        )
    }

    /** The progress dialog and a short message. */
    private fun showLoading() = LoadingDialog.showProgress(this, false)
    private fun hideLoading() = LoadingDialog.hideProgress()
    private fun displayToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs each time the screen returns to the foreground, so the timer callback is registered
     * again each time. With no banner the form is hidden and this activity is not registered for
     * ticks.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.showBanner.value == true){
            dataBinding.formContainer.visibility = View.VISIBLE
            CountdownTimer.TimerRegistry.setCallback(this)
        }else{
            dataBinding.formContainer.visibility = View.GONE
        }
    }
}

/** A cancel-order answer with its order data has cancelled the order; its message says how. */
private val CancelOrderResponse?.isCancelled get() = this?.data != null
private val CancelOrderResponse.errorMessage: String? get() = message
