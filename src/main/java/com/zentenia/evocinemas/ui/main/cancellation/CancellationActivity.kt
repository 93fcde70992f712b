/*
 * Drives the ticket-cancellation screen. It binds CancellationViewModel to the layout, builds the
 * styled price note under the form, and reacts to the view model's LiveData through observers
 * registered in onCreate. Errors, the loading flag, the close request and the cancel result all
 * come back through those observers. The screen renders these results and makes no network calls
 * itself. A successful cancellation clears the booking id, email and summary flag in the view
 * model, and the bound layout then shows the cleared values. Back first dismisses an open cancel
 * confirmation before leaving the screen.
 */
package com.zentenia.evocinemas.ui.main.cancellation

import android.os.Bundle
import android.widget.Toast
import app.callbacks.CallbackDispatcher
import app.loader.LoadingDialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.view.isVisible
import activities.BindingActivity
import app.upload.ui.MultiTypeAdapter
import app.databinding.CancellationBindingBase
import com.zentenia.evocinemas.R
import androidx.core.content.res.ResourcesCompat
import app.common.StyledTypefaceSpan
import java.text.SimpleDateFormat

@Suppress("DEPRECATION")
class CancellationActivity : BindingActivity<CancellationBindingBase>() {
    override fun getLayoutId(): Int = R.layout.activity_cancellation
    val viewModel: CancellationViewModel by viewModels()

    private var adapter: MultiTypeAdapter? = null

    @JvmField val timeFormat = SimpleDateFormat("hh:mm a")
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    private val dayFormat = SimpleDateFormat("MMM dd, EEE")

    // The found-booking observer reads the formats and keeps its ticket lines adapter here.
    @JvmField val inputDateFormat = isoFormat
    @JvmField val outputDateFormat = dayFormat
    @JvmField var ticketsAdapter: MultiTypeAdapter? = null

    val binding get() = dataBinding
    private val bannerView get() = internetDialog

    override fun showNetworkStatus(status: String) = onConnectivityChanged(status)

    /**
     * Any state other than the exact string "Available", including an empty or unknown value,
     * shows the offline banner.
     */
    fun onConnectivityChanged(state: String) {
        when (state) {
            "Available" -> bannerView.hide()
            else -> bannerView.show()
        }
    }

    override fun onBackPressed() {
        // The confirm flag is the same holder as the view model's loadingState and showResult, so
        // clearing it here clears those too. A null value counts as closed and goes straight to
        // the default back handling.
        if (viewModel.showCancelConfirm.value == true) {
            viewModel.showCancelConfirm.value = false
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // The note reads "(" then the first string resource, a space, the second string resource,
        // then ")". Only the middle part carries colour and font spans, so both parentheses keep
        // the view's default style.
        val spanString = SpannableStringBuilder()
        // Regular text
        spanString.append("(")
        val regularTypeface = ResourcesCompat.getFont(this, R.font.avenir_next_regular)!!

        // start1 and start2 both equal 1 here, just past "(", so the colour span and the
        // regular-font span cover exactly the same range.
        val start1 = spanString.length

        val greyColor1 = resources.getColor(R.color.elevate_white)
        val start2 = spanString.length

        spanString.append(resources.getString(R.string.span_str_all_price_shown))
        spanString.setSpan(
            ForegroundColorSpan(greyColor1),
            start2,
            spanString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            StyledTypefaceSpan(regularTypeface),
            start1,
            spanString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Bold text
        val boldTypeface = ResourcesCompat.getFont(this, R.font.avenir_next_bold_ff)!!

        val start = spanString.length

        val greyColor = resources.getColor(R.color.elevate_white)
        val start3 = spanString.length

        // The leading space falls inside the bold, coloured range because start and start3 are
        // taken before this append.
        spanString.append(" ${resources.getString(R.string.span_str_exclude_tax)}")
        spanString.setSpan(
            ForegroundColorSpan(greyColor),
            start3,
            spanString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            StyledTypefaceSpan(boldTypeface),
            start,
            spanString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // This is appended after the spans are set, and their exclusive end keeps ")" outside
        // them.
        spanString.append(")")

        binding.mSecondValue.text = spanString

        viewModel.bookingResponseSource.value.observe(this) {
        }
        viewModel.bookingResponseSource.value.observe(this, CallbackDispatcher(13, this))

        viewModel.errorMessage.observe(this) { message ->
            toast(message)
        }
        viewModel.loading.observe(this) {
            if (it) LoadingDialog.showProgress(this, false) else LoadingDialog.hideProgress()
        }
        viewModel.connected.observe(this) { back ->
            if (back) {
                finish()
            }
        }

        // A null body shows a generic toast and stops. On success the entered ids and the summary
        // flag are reset. A failed reply shows the server message, or nothing when that message is
        // null.
        viewModel.cancelResponseSource.value.observe(this) {
            if (it.data == null) {
                toast("Unknown error")
                return@observe
            }
            if (it.data.successful == true){
                viewModel.showSummary.value = false
                viewModel.bookingId.value = ""
                viewModel.emailId.value = ""
            }
            (if (it.data.successful == true) "Cancel ticket initiated successfully!" else it.data.message)?.let { it1 ->
                toast(
                    it1
                )
            }
        }


    }

    private fun toast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object{
        const val REQUEST_CODE = 0
        const val DEFAULT_CODE = 0
        const val DEFAULT_INDEX = 0
    }

}
