/*
 * Shows the card registration form and wires ERegisterCardsViewModel's LiveData to helper
 * observers that update the screen. onCreate binds the view model. When the shared CountdownTimer
 * is running, it also reloads the booking's order id and cinema flag from storage. It then builds
 * a terms sentence with two clickable links and hands card-type regexes to an observer of the card
 * number. onResume registers this activity for timer ticks only when the date-select row is
 * visible. onRemaining then counts down on the submit button, warns near the end and expires the
 * session at zero.
 */
package com.zentenia.evocinemas.ui.elevate.e_register_cards

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.underline
import androidx.lifecycle.viewModelScope
import app.callbacks.CallbackDispatcher
import app.common.AppState
import app.common.CountdownTimer
import app.databinding.RegisterCardsBinding
import app.observers.CardTypeObserver
import app.ui.base.BaseActivity
import app.ui.base.MessageObserver
import app.ui.base.StateObserver
import app.ui.base.VisibilityObserver
import app.ui.base.expireSession
import app.ui.dialogs.NavigationHelper
import app.ui.dialogs.DialogHelper
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.webview.WebViewActivity
import kotlinx.coroutines.launch

class ERegisterCardsActivity : BaseActivity<RegisterCardsBinding>(),
  CountdownTimer.TickListener {

  companion object {
    const val DEFAULT_INT = 0
  }

  @JvmField

  var isCinemaShowtime = false
  @JvmField
  var orderId = ""
  val viewModel: ERegisterCardsViewModel by viewModels()
  /**
   * Set from the "myElevate" extra; when that extra is present the skip option is hidden.
   */
  @JvmField
  var isMyElevate = false
  /**
   * Guards onRemaining so the blinking animation is started once, not on every tick below 90.
   */
  var isAnimating = false

  override fun showNetworkStatus(internetStatus: String) {
    // Only the exact string "Available" hides the banner; any other status shows it.
    if (internetStatus == "Available") {
      noInternetBanner().hide()
    } else {
      noInternetBanner().show()
    }
  }

  /** The offline dialog and the preferences under the names this screen uses. */
  fun noInternetBanner() = internetDialog
  fun storage() = sharedRepo

  override fun getLayoutId(): Int {
    return R.layout.activity_eregister_cards
  }

  /**
   * Each tick first copies the timer's formatted text onto the submit button. The branches are
   * exclusive: a tick of 90 only vibrates, and blinking starts at 89. For example, with ticks 90,
   * 89, 88, the first vibrates, the second starts the animation and the third does nothing,
   * because isAnimating is already true.
   */
  override fun onRemaining(timeRemaining: Long) {
    dataBinding.submitButton.text = "" + CountdownTimer.timeText
    if (timeRemaining < 1) {
      dataBinding.submitButton.text = "00:00"
      dataBinding.submitButton.clearAnimation()
      // Stops the shared timer and clears its running flag, so other screens checking
      // CountdownTimer.running see the session as over.
      CountdownTimer.timer?.let {
        it.cancel()
        CountdownTimer.running = false
      }
      // Skips the dialog when the activity is already closing, since an alert cannot be shown on a
      // finishing window.
      if (!isFinishing)
        DialogHelper.showAlert(
          this, "Your booking session has expired. Please start again.",
          onClick = {
            if (it) {
              // Shows the loading state before expireSession runs in viewModelScope with the order
              // id restored in onCreate.
              viewModel.loading.value = true
              viewModel.viewModelScope.launch { expireSession(viewModel, orderId) }
            }
          }, hasNegativeButton = false
        )
    } else if (timeRemaining.toInt() == 90) {
      NavigationHelper.vibrate(this)
    } else if (timeRemaining < 90 && !isAnimating) {
      // Fades the button from transparent to opaque over 150 ms and back, repeating without end
      // until clearAnimation at zero.
      val anim: Animation = AlphaAnimation(0.0f, 1.0f);
      anim.setDuration(150); //You can manage the blinking time with this parameter
      anim.setStartOffset(20);
      anim.setRepeatMode(Animation.REVERSE);
      anim.setRepeatCount(Animation.INFINITE);
      dataBinding.submitButton.startAnimation(anim)
      isAnimating = true
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dataBinding.lifecycleOwner = this
    dataBinding.viewModel = viewModel
    dataBinding.setViewModel(viewModel)

    // Booking state is read from storage only while a countdown is active; otherwise the flags
    // keep their defaults and the action row stays hidden in onResume.
    if (CountdownTimer.running) {
      viewModel.isDateSelectVisible.value = AppState.showTimer
      isCinemaShowtime = storage().getStoringValue("isCinemaShowtime", false)
      orderId = storage().getStoringValue("orderId", "")
    }

    if (intent != null && intent.extras != null) {
      // The presence of the extra, not its value, decides whether skipTv is hidden.
      if (intent.hasExtra("myElevate")) {
        isMyElevate = intent.getBooleanExtra("myElevate", false)
        dataBinding.skipTv.visibility = View.GONE
      }
    }

    viewModel.connected.observe(this, VisibilityObserver(this, 0))
    viewModel.isSkipped.observe(this, StateObserver(this, 0))
    viewModel.isBackEnabled.observe(this, CallbackDispatcher(7, this))
    viewModel.errorMessage.observe(this, MessageObserver(this, 0))
    viewModel.loading.observe(this, analytics.CallbackDispatcher(9, this))

    // Builds white lead-in text followed by blue, underlined, bold link text. Each ClickableSpan
    // opens WebViewActivity with the page address and title as extras.
    dataBinding.termsText.text = SpannableStringBuilder().apply {
      color(resources.getColor(R.color.white)) {
        append(resources.getString(R.string.by_registering_card_terms))
      }
      color(resources.getColor(R.color.elevate_blue)) {
        underline {
          bold {
            append("\u0020Terms of Service")
          }
          setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
              startActivity(
                Intent(
                  this@ERegisterCardsActivity,
                  WebViewActivity::class.java
                )
                  .putExtra("LoadUrl", "https://app.thanx.com/terms/elevate")
                  .putExtra("title", "Terms of Service")
              )
            }
          }, 208, 223, 33)
        }
      }

      color(resources.getColor(R.color.white)) {
        append("\u0020and\u0020")
      }

      color(resources.getColor(R.color.elevate_blue)) {
        underline {
          bold {
            append("Privacy Policy.")
          }
          setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
              startActivity(
                Intent(
                  this@ERegisterCardsActivity,
                  WebViewActivity::class.java
                )
                  .putExtra("LoadUrl", "https://app.thanx.com/privacy/elevate")
                  .putExtra("title", "Privacy Policy")
              )
            }
          }, 229, 243, 33)
        }
      }
    }
    // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so the
    // links would not respond.
    dataBinding.termsText.movementMethod = LinkMovementMethod.getInstance()
    viewModel.isDatePickerOpen.observe(this, VisibilityObserver(this, 1))
    viewModel.cardExpiry.observe(this, StateObserver(this, 1))
    // The patterns match partial numbers so the type can be found while typing. For example,
    // "4111" matches visa, "5412" matches mastercard (5, then 1–5) and "34" matches amex. "4"
    // alone matches nothing, because visa needs at least two more digits.
    val patterns = hashMapOf<String, Regex>().apply {
      put("visa", Regex("^4[0-9]{2,12}(?:[0-9]{3})?$"))
      put("mastercard", Regex("^5[1-5][0-9]{1,14}$"))
      put("amex", Regex("^3[47][0-9]{1,13}$"))
    }
    viewModel.cardNumber.observe(this, CardTypeObserver(patterns, this))

    viewModel.cancelOrderLazy.value.observe(this, MessageObserver(this, 1))
  }

  /**
   * The tick callback is registered here rather than in onCreate, so returning to the screen
   * re-registers it whenever the action row is shown.
   */
  override fun onResume() {
    super.onResume()
    if (viewModel.isDateSelectVisible.value == true) {
      dataBinding.actionContainer.visibility = View.VISIBLE
      CountdownTimer.registerCallback(this)
    } else {
      dataBinding.actionContainer.visibility = View.GONE
    }
  }
}
