/*
 * Shows a booking's confirmation. The booking and payment IDs from the launching intent go to the
 * view model, whose booking, loading and error LiveData are observed through dispatcher objects.
 * Opening the screen marks the booking as confirmed in the shared AppState. Back and the second
 * container both finish the activities below in the same affinity and open HomeActivity with a
 * flag saying the user came from here; the third container opens an email app.
 */
package com.zentenia.evocinemas.ui.bookingconfirmation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.booking.BookingBaseActivity
import app.booking.ClickDispatcher
import app.callbacks.CallbackDispatcher
import app.callbacks.EventDispatcher
import app.ui.listeners.ClickHandler
import app.common.AppState
import app.databinding.MainContentBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.HomeActivity

class BookingConfirmationActivity : BookingBaseActivity<MainContentBinding>() {

    val viewModel: BookingConfirmationViewModel by viewModels()

    var isActive = true
    var pendingText = ""
    var bookingId = ""
    var paymentId = ""
    var pendingMessage = ""

    override fun getLayoutId(): Int = R.layout.activity_booking_confirmation

    override fun showNetworkStatus(internetStatus: String) {
        if (internetStatus == "Available") {
            internetDialog.hide()
        } else {
            internetDialog.show()
        }
    }

    /**
     * finishAffinity runs before startActivity, so this screen and the activities under it with
     * the same affinity are closed and back from Home cannot return here.
     */
    override fun onBackPressed() {
        finishAffinity()
        startActivity(
            Intent(
                this@BookingConfirmationActivity,
                HomeActivity::class.java
            ).apply {
                putExtra("isFromBookingConfirmation", true)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys or null values leave both IDs empty, and the empty IDs are still passed to
        // fetchBooking.
        if (null != intent) {
            intent?.extras?.let {
                if (it.containsKey("bookingId")) {
                    bookingId = it.getString("bookingId") ?: ""
                }
                if (it.containsKey("paymentId")) {
                    paymentId = it.getString("paymentId") ?: ""
                }
            }
        }

        // This is set before the fetch, so the flag is true even if the booking request later
        // fails.
        AppState.isBookingConfirmed.value = true

        dataBinding.lifecycleOwner = this@BookingConfirmationActivity

        // LiveData hands its current value to each observer when that observer becomes active, so
        // the loading state set here reaches the observer registered below.
        viewModel.loading.value = true
        viewModel.fetchBooking(bookingId, paymentId)
        // bookingLazy.value is bookingLiveData itself: the booking fills the ticket
        viewModel.bookingLazy.value.observe(this@BookingConfirmationActivity, CallbackDispatcher(5, this))
        viewModel.loading.observe(this@BookingConfirmationActivity, EventDispatcher(5, this))
        viewModel.errorMessage.observe(this@BookingConfirmationActivity, analytics.CallbackDispatcher(7, this))


        // The summary header opens and closes the ticket lines; the small QR code opens full screen
        dataBinding.rootLayout.setOnClickListener(ClickDispatcher(0, this))
        dataBinding.logoImage.setOnClickListener(ClickHandler(1, this))

        // Reuses the back-button path, so this also opens Home with the confirmation flag.
        dataBinding.secondContainer.setOnClickListener{
            onBackPressed()
        }

        dataBinding.thirdContainer.setOnClickListener {
            // ACTION_SENDTO with a bare mailto: URI is handled only by email apps, and no
            // recipient is filled in.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0

    }
}
