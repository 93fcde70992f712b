/*
 * Shows a rewards screen with three benefit lines, plus a countdown overlay while a booking
 * session timer is running. onCreate binds the view model, restores the order id and showtime flag
 * from shared storage when the timer is running, and sends each view model LiveData to its
 * handler. onResume registers this activity for timer ticks only when the overlay is visible.
 * onRemaining then updates the countdown, and at expiry an accepted alert cancels the order; the
 * cancel response sends the user back.
 */
package com.zentenia.evocinemas.ui.elevate.rewards

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import com.zentenia.evocinemas.R
import app.common.AppState
import app.common.CountdownTimer
import app.databinding.RewardsBinding
import app.ui.dialogs.DialogHelper
import app.callbacks.EventDispatcher
import rewards.RewardsObserver
import app.ui.dialogs.NavigationHelper
import rewards.RewardsBaseActivity
import rewards.RewardsListAdapter

class ERewardsActivity : RewardsBaseActivity<RewardsBinding>(), CountdownTimer.TickListener {
    private lateinit var eRewardsAdapter: RewardsListAdapter
    /**
     * Read from storage only while the timer is running, and stays false otherwise.
     */
    @JvmField var isCinemaShowtime: Boolean=false
    /**
     * Stays empty unless onCreate found the timer running; it is the id sent to cancelOrder when
     * the session expires.
     */
    private var orderId: String=""
    private val viewModel by viewModels<ERewardsViewModel>()
    /**
     * Makes the blink start once per activity instance, not again on every later tick below 90.
     */
    private var animationStarted = false
    override fun getLayoutId() = R.layout.activity_erewards

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun showNetworkStatus(internetStatus: String) {
        if (internetStatus == "Available") {
            internetDialog.hide()
        } else
            internetDialog.show()
    }

    /**
     * The label always shows CountdownTimer.timeText, and time only chooses the branch: 120 just
     * updates the text, 90 vibrates, 89 starts the blink, and 0 shows 00:00 and ends the session.
     */
    override fun onRemaining(time: Long) {
        dataBinding.pointsText.text="" + CountdownTimer.timeText
        if (time < 1) {
            dataBinding.pointsText.text = "00:00"
            dataBinding.pointsText.clearAnimation()
            // The running flag is cleared only when a timer object exists.
            CountdownTimer.timer?.let {
                it.cancel()
                CountdownTimer.running = false
            }
            // No alert is shown on an activity that is already finishing.
            if (!isFinishing)
                DialogHelper.showAlert(this, "Your booking session has expired. Please start again.",
                { result ->
                    if (result) {
                        // Loading is raised before the request so its observer can show progress;
                        // the response observed in onCreate then leaves the screen.
                        viewModel.loading.value =true
                        viewModel.cancelOrder(orderId)
                    }
                }, false)
        } else if (time.toInt() == 90) {
            NavigationHelper.vibrate(this)
        } else {
            if (time < 90 && !animationStarted) {
                // Alpha from 0 to 1 in 150 ms, reversing forever, makes the label blink until
                // expiry clears it.
                val anim = AlphaAnimation(0.0f, 1.0f).apply {
                    duration = 150
                    startOffset = 20
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
                dataBinding.pointsText.startAnimation(anim)
                animationStarted = true
            }
        }
    }

    override fun onBackPressed() {
        // Set on every back exit, including the one taken after an order is cancelled.
        sharedRepo.setStoringValue("UploadManual", true)
        super.onBackPressed()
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
        viewModel.errorMessage.observe(this) { onErrorResponseResult(it) }
        viewModel.nextEvent.observe(this) { onNextResult(it) }
        viewModel.cardsAvailable.observe(this) { onCardAvailableResult(it) }
        viewModel.loading.observe(this) { onLoadingResult(it) }

        eRewardsAdapter =
            RewardsListAdapter(this, arrayListOf("Unlock your Free Popcorn reward", "Seamlessly earn stars on every purchase",
                "No manual receipt uploads needed"))
        dataBinding.rewardsList.adapter = eRewardsAdapter
        // Reading cancelOrderLazy.value gives the view model's cancelOrderResponse. Any non-null
        // response hides the overlay, stops the timer and leaves through onBackPressed.
        viewModel.cancelOrderLazy.value.observe(this){
            if(it != null) {
                viewModel.overlayVisible.value = false
                CountdownTimer.timer?.cancel()
                onBackPressed()
            }
        }
    }

    /** Back, a message, Next, the welcome already done, and the progress dialog. */
    private fun onNetworkResult(it: Boolean) = RewardsObserver(this, 0).onChanged(it)
    private fun onErrorResponseResult(it: String) = app.callbacks.CallbackDispatcher(10, this).onChanged(it)
    private fun onNextResult(it: Boolean) = EventDispatcher(9, this).onChanged(it)
    private fun onCardAvailableResult(it: Boolean) = analytics.CallbackDispatcher(13, this).onChanged(it)
    private fun onLoadingResult(it: Boolean) = observers.CallbackDispatcher(13, this).onChanged(it)

    override fun onResume() {
        super.onResume()
        // A logged-in user with a running timer and cards stored as available leaves at once, and
        // the overlay check below still runs.
        if(sharedRepo.getStoringValue("isUserLoggedIn", false)
            && CountdownTimer.running
            && sharedRepo.getStoringValue("CardsAvailable", false))
                onBackPressed()

        if(viewModel.overlayVisible.value==true) {
            dataBinding.emptyLayout.visibility = View.VISIBLE
            CountdownTimer.timeText
            // Ticks reach onRemaining only after this registration, which happens only when the
            // overlay is visible.
            CountdownTimer.setCallback(this)
        }
        else dataBinding.emptyLayout.visibility= View.GONE
    }
}
