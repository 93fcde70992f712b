/*
 * Shows the upload-card screen with three benefit lines and the same booking-countdown overlay as
 * the rewards screen. onCreate restores the order id from shared storage while the timer runs and
 * observes the view model's LiveData. When homeEvent fires, onUploadedResult picks the exit.
 * onBackPressed returns normally while the timer runs and otherwise opens card registration.
 * Session expiry follows the same path as on the rewards screen: an alert, a cancel request, then
 * a back exit once the response arrives.
 */
package com.zentenia.evocinemas.ui.elevate.uploadcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity
import com.zentenia.evocinemas.ui.main.HomeActivity
import app.common.AppState
import app.common.CountdownTimer
import app.databinding.UploadCardBinding
import app.ui.dialogs.DialogHelper
import app.ui.dialogs.NavigationHelper
import app.upload.ui.MultiTypeAdapter
import app.upload.ui.HiltDataBindingActivity

class UploadCardActivity: HiltDataBindingActivity<UploadCardBinding>(), CountdownTimer.TickListener {
    private lateinit var uploadCardAdapter: MultiTypeAdapter
    private var animationStarted = false
    private val viewModel by viewModels<UploadCardViewModel>()
    /**
     * Read from storage only while the timer is running.
     */
    @JvmField var isCinemaShowtime: Boolean=false
    /**
     * Empty unless the timer was running at creation; used as the id for cancelOrder at expiry.
     */
    private var orderId: String=""
    override fun getLayoutId() = R.layout.activity_upload_card

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun showNetworkStatus(string: String) {
        if (string == "Available")
            internetDialog.hide()
         else
            internetDialog.show()

    }

    /**
     * Only true acts. It stores UploadManual, then returns to the previous screen during a timed
     * session or a return flow, or otherwise opens HomeActivity and finishAffinity removes the
     * activities below it in the task.
     */
    fun onUploadedResult(it: Boolean) {
        if (it) {
            sharedRepo.setStoringValue("UploadManual", true)
            // Calls super.onBackPressed directly, skipping this class's override, which could
            // otherwise open card registration.
            if (CountdownTimer.running || AppState.isReturnFlow || AppState.isSecondaryReturnFlow) super.onBackPressed()
                else {
                    startActivity(Intent(this, HomeActivity::class.java))
                    finishAffinity()
                }
        }
    }

    /**
     * The label always shows CountdownTimer.timeText, and time only chooses the branch: 91 updates
     * text, 90 vibrates, 89 starts the blink once, and 0 shows 00:00 and offers cancellation.
     */
    override fun onRemaining(time: Long) {
        dataBinding.timeText.text="" + CountdownTimer.timeText
        if (time < 1) {
            dataBinding.timeText.text = "00:00"
            dataBinding.timeText.clearAnimation()
            // The running flag is cleared only when a timer object exists, and this decides where
            // onBackPressed leads after the cancel response.
            CountdownTimer.timer?.let {
                it.cancel()
                CountdownTimer.running = false
            }
            if(!isFinishing)
                DialogHelper.showAlert(this, "Your booking session has expired. Please start again.",
                { result ->
                    if (result) {
                        // Loading is raised first so the progress observer reacts before the
                        // request starts.
                        viewModel.loading.value = true
                        viewModel.cancelOrder(orderId)
                    }
                }, false)
        } else if (time.toInt() == 90) {
            NavigationHelper.vibrate(this)
        } else {
            if (time < 90 && !animationStarted) {
                // Alpha from 0 to 1 in 150 ms, reversing forever, blinks the label until expiry
                // clears it.
                val anim = AlphaAnimation(0.0f, 1.0f).apply {
                    duration = 150
                    startOffset = 20
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
                dataBinding.timeText.startAnimation(anim)
                animationStarted = true
            }
        }
    }

    override fun onBackPressed() {
        CountdownTimer.timeText
        // After expiry has cleared CountdownTimer.running, this path opens ERegisterCardsActivity
        // instead of returning.
        if(CountdownTimer.running)
            super.onBackPressed()
        else{
            startActivity(Intent(this, ERegisterCardsActivity::class.java))
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        dataBinding.setViewModel(viewModel)
        // Without a running timer, the overlay stays hidden and orderId stays empty.
        if(CountdownTimer.running) {
            viewModel.overlayVisible.value = AppState.showOverlay
            isCinemaShowtime = sharedRepo.getStoringValue("isCinemaShowtime", false)
            orderId = sharedRepo.getStoringValue("orderId", "")
        }
        viewModel.connected.observe(this) { onNetworkResult(it) }
        viewModel.errorMessage.observe(this) { onError(it) }
        viewModel.loading.observe(this) { onLoadingResult(it) }
        viewModel.homeEvent.observe(this) { onUploadedResult(it) }

        uploadCardAdapter =
            MultiTypeAdapter(
                this,
                listOf("Seamlessly earn stars on every purchase", "No manual receipt uploads needed",
                    "Unlock your Free Popcorn reward"),
                listOf("", "", "")
            )
        dataBinding.uploadList.adapter = uploadCardAdapter

        // Any non-null cancel response hides the overlay, stops the timer and leaves through
        // onBackPressed.
        viewModel.cancelOrderLazy.value.observe(this){
            if(it != null) {
                viewModel.overlayVisible.value = false
                CountdownTimer.timer?.cancel()
                onBackPressed()
            }
        }
    }

    /** Back, a message, and the progress dialog. */
    private fun onNetworkResult(it: Boolean) = observers.CallbackDispatcher(14, this).onChanged(it)
    /**
     * Empty messages are ignored, so clearing errorMessage never opens an alert.
     */
    private fun onError(it: String) { if (it.isNotEmpty()) DialogHelper.showAlert(this, it) }
    private fun onLoadingResult(it: Boolean) = app.callbacks.CallbackDispatcher(11, this).onChanged(it)

    override fun onResume() {
        super.onResume()
        // The timer delivers ticks to onRemaining only after this registration, which happens only
        // when the overlay is visible.
        if(viewModel.overlayVisible.value==true) {
            dataBinding.uploadLayout.visibility = View.VISIBLE
            CountdownTimer.timeText
            CountdownTimer.setCallback(this)
        }
        else dataBinding.uploadLayout.visibility= View.GONE
    }

}
