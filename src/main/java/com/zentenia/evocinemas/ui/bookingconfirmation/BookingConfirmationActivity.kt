package com.zentenia.evocinemas.ui.bookingconfirmation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.booking.BookingBaseActivity
import app.common.AppState
import app.databinding.MainContentBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.HomeActivity

internal class BookingConfirmationActivity : BookingBaseActivity<MainContentBinding>() {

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

    override fun onBackPressed() {
        // Clearing the task first means back from HomeActivity cannot return here. The extra tells
        // HomeActivity where it was opened from.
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
        // Without these extras, bookingId and paymentId stay empty and are still passed to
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

        // This is set before the fetch runs, whatever the fetch returns.
        AppState.isBookingConfirmed.value = true

        binding.setLifecycleOwner(this@BookingConfirmationActivity)
        binding.viewModel = viewModel

        // Loading is set before its observer is attached. LiveData gives a new observer the latest
        // value, so the progress bar still shows.
        viewModel.loading.value = true
        viewModel.fetchBooking(bookingId, paymentId)
        // bookingLazy.value is bookingLiveData itself. Any value set on it ends loading.
        viewModel.bookingLazy.value.observe(this@BookingConfirmationActivity, {
            viewModel.loading.value = false
        })

        viewModel.loading.observe(this@BookingConfirmationActivity, { isLoading ->
            if (isLoading) showProgressBar() else hideProgressBar()
        })

        viewModel.errorMessage.observe(this@BookingConfirmationActivity, {
            it.getContentIfNotHandledOrReturnNull()?.let { message ->
                binding.rootLayout.showSnackBar(message)
            }
        })

        // Same destination as back, but HomeActivity is started before the task is cleared.
        binding.rootLayout.setOnClickListener {
            startActivity(
                Intent(
                    this@BookingConfirmationActivity,
                    HomeActivity::class.java
                ).apply {
                    putExtra("isFromBookingConfirmation", true)
                }
            )
            finishAffinity()
        }


        binding.logoImage.setOnClickListener{
            startActivity(
                Intent(
                    this@BookingConfirmationActivity,
                    HomeActivity::class.java
                ).apply {
                    putExtra("isFromBookingConfirmation", true)
                }
            )
            finishAffinity()
        }


        binding.secondContainer.setOnClickListener{
            // Reuses the back path, so the extra and the task clearing stay the same.
            onBackPressed()
        }

        binding.thirdContainer.setOnClickListener {
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0

    }
}
