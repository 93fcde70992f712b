/*
 * Shows booking history as tabbed pages and opens a full-screen QR dialog for a booking. When
 * bookingHistoryLiveData delivers a non-empty list, the fragment builds a HistoryPagerAdapter over
 * the three tab titles. TabLayoutMediator then ties the tab strip to the pager and names each tab
 * from the same list. As the BookingItemClickListener, showQrCode opens a dialog with the booking
 * id and a QR image loaded through Picasso.
 */
package app.purchasehistory

import android.app.Dialog
import android.os.Bundle
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.BookingDataItem
import com.zentenia.evocinemas.ui.main.profile.purchasehistory.PurchaseHistoryViewModel
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity
import com.squareup.picasso.Picasso
import app.databinding.PurchaseTabsBaseBinding

class PurchaseHistoryFragment : PurchaseHistoryBaseFragment<PurchaseTabsBaseBinding>(), BookingItemClickListener {

    /**
     * viewModels() scopes this view model to the fragment, so it survives configuration changes
     * but is not shared with the activity.
     */
    private val viewModel: PurchaseHistoryViewModel by viewModels()
    private lateinit var adapter: HistoryPagerAdapter

    val binding get() = dataBinding
    /**
     * The adapter and the mediator both index this list, so its order is the page order; position
     * 0 is Current Bookings.
     */
    @JvmField val tabTitles = listOf("Current Bookings", "Past Bookings", "Cancelled Bookings")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->

        }
        viewModel.loading.observe(viewLifecycleOwner, analytics.CallbackDispatcher(27, this))

        viewModel.errorMessage.observe(viewLifecycleOwner){ message ->

        }
        viewModel.errorMessage.observe(viewLifecycleOwner, observers.CallbackDispatcher(25, this))

        // Null or empty data builds nothing. Each non-empty emission builds a fresh adapter and a
        // fresh mediator over the same titles.
        viewModel.bookingHistoryLiveData.observe(viewLifecycleOwner) {
            it.data?.let { response ->
                if (response.isNotEmpty()) {
                    // The host must be a ProfileActivity; any other host makes this cast throw.
                    adapter = HistoryPagerAdapter(requireActivity() as ProfileActivity, tabTitles, response)
                    binding.viewPager.adapter = adapter

                    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                        tab.text = tabTitles[position]
                    }.attach()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
        const val DEFAULT_INDEX = 0
    }

    /**
     * Does nothing unless both qrcodeurl and bookingid are non-null. A blank id still opens the
     * dialog with empty id text, and an empty URL opens it without loading an image.
     */
    override fun showQrCode(item: BookingDataItem) {
        val qrCodeUrl = item.qrcodeurl
        val bookingId = item.bookingid
        if (qrCodeUrl != null && bookingId != null) {

            val dialog = Dialog(requireContext(), R.style.Theme_EvoCinemas_SignInAndUp)
            dialog.setContentView(R.layout.dialog_fullqrdisplay)
            // These window settings make the dialog fill the screen over a transparent background,
            // with the navigation bar drawn in elevate_black.
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog.window!!.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.elevate_black)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.CENTER)

            val ivQRCode = dialog.findViewById<AppCompatImageView>(R.id.iv_qr_image)
            val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)

            val tvBookingID = dialog.findViewById<TextView>(R.id.tv_bookingid)
            if (!bookingId.isBlank()) {
                val stringBuilder = SpannableStringBuilder()
                    .append("Booking ID -")

                // Mark start for bold
                val boldStart = stringBuilder.length
                // Both spans start right after "Booking ID -". Only the appended id, with its
                // leading space, is white and bold. For id AB12 the text reads "Booking ID -
                // AB12", and " AB12" is styled.
                val colorStart = stringBuilder.length
                stringBuilder.append(" $bookingId")
                stringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(), R.color.white
                        )
                    ),
                    colorStart,
                    stringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                stringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    boldStart,
                    stringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                tvBookingID.text = stringBuilder
            } else {
                tvBookingID.text = ""
            }
            if (qrCodeUrl.isNotEmpty()) {
                // No callback, placeholder or error image is set, so a failed load leaves the view
                // as the layout drew it.
                Picasso.get().load(qrCodeUrl).into(ivQRCode, null)
            }

            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_account_purchase_history
    }
}

/** The tabs under the name this screen uses. */
val PurchaseTabsBaseBinding.tabLayout get() = purchaseTabs
