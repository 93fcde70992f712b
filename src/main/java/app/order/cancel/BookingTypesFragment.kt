/*
 * Shows one category of a user's booking history (current, past or cancelled, picked by the "data"
 * argument), taken from the last HistoryData in the "dataList" argument. onViewCreated reads both
 * arguments, filters bookings by their status text, then either builds a BookingHistoryAdapter for
 * the chosen category or shows a message that names it. It then observes the view model's LiveData
 * for loading, errors and cancel results. Adapter rows call back into onIconClick and showQrCode
 * through BookingItemClickListener, and only current-booking rows get a cancel callback, which
 * goes through showCancelSheet.
 */
package app.order.cancel

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.callbacks.EventDispatcher
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import androidx.lifecycle.Observer
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.BookingDataItem
import com.zentenia.evocinemas.repository.model.HistoryData
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity
import com.zentenia.evocinemas.ui.main.profile.purchasehistory.bookings.BookingTypesViewModel
import com.squareup.picasso.Picasso
import app.databinding.SpecialEventsBinding
import app.purchasehistory.BookingHistoryAdapter
import app.purchasehistory.BookingItemClickListener

class BookingTypesFragment :
    BaseBindingFragment<SpecialEventsBinding>(),
    BookingItemClickListener {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * viewModels() scopes the view model to this fragment, creating it lazily on first access and
     * keeping it across configuration changes.
     */
    val viewModelDelegate: BookingTypesViewModel by viewModels<BookingTypesViewModel>()
    val viewModel get() = viewModelDelegate

    /**
     * Assigned only in the past and cancelled branches; the current-bookings branch sets its
     * adapter straight on the RecyclerView and leaves this uninitialised.
     */
    lateinit var upcomingAndLastSeenBookingAdapter: BookingHistoryAdapter

    /**
     * Both fields keep these defaults when the fragment has no arguments, which leads
     * onViewCreated to the empty-list branch with the cancelled-bookings message.
     */
    var dataType: String = ""
    var list: ArrayList<HistoryData> = ArrayList()


    override val layoutId: Int get() {
        return R.layout.fragment_booking_types
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {

        dataBinding.lifecycleOwner = viewLifecycleOwner

        if (arguments != null) {
            // A missing "data" key becomes the string "null" through Kotlin's nullable toString.
            // That matches neither category name, so it selects the cancelled branch.
            dataType = requireArguments().getString("data").toString()
            if (requireArguments().getParcelableArrayList<HistoryData>("dataList") != null) {
                list = requireArguments().getParcelableArrayList<HistoryData>("dataList")!!
            }
        }

        if (list.isNotEmpty()) {
            dataBinding.tvNoBookingAvailable.visibility = View.GONE
            // Only the last HistoryData is read, and a booking counts as cancelled only on an
            // exact, case-sensitive match, so "ticket cancelled" stays in these lists.
            val bookingListSeen = list.last().lastSeenList.filter {
                !it.status.equals("Ticket Cancelled", ignoreCase = false)
            }
            val bookingList = list.last().upcomingList.filter {
                !it.status.equals("Ticket Cancelled", ignoreCase = false)
            }
            when {
                dataType == "Current Bookings" -> {
                    if (!bookingList.isNullOrEmpty()) {
                        dataBinding.tvNoBookingAvailable.visibility = View.GONE

                        // Sets the flag on the shared BookingDataItem objects before they reach
                        // the adapter; the past branch clears the same flag.
                        bookingList.forEach { it.upcoming = true }
                        // Only this branch passes a bookingDataItemLists callback, so only current
                        // bookings can reach showCancelSheet; the row position it receives is not
                        // used.
                        dataBinding.recyclerView.adapter =
                            BookingHistoryAdapter(
                                this@BookingTypesFragment.requireActivity() as ProfileActivity,
                                bookingList,
                                this@BookingTypesFragment,
                                bookingDataItemLists = { item, pos ->
                                    showCancelSheet(
                                        this@BookingTypesFragment.requireActivity() as ProfileActivity,
                                        item
                                    )
                                }
                            )
                        dataBinding.recyclerView.setHasFixedSize(true)
                        dataBinding.recyclerView.visible()
                    } else {
                        dataBinding.tvNoBookingAvailable.text = "No current bookings available"
                        dataBinding.tvNoBookingAvailable.visible()
                    }
                }

                dataType == "Past Bookings" -> {
                    if (!bookingListSeen.isNullOrEmpty()) {
                        dataBinding.tvNoBookingAvailable.visibility = View.GONE
                        bookingListSeen.forEach { it.upcoming = false }
                        // only the first three past bookings are listed until "load more" is used
                        if (bookingListSeen.size < 4) {
                            // With 3 past bookings all are shown and load more stays hidden; with
                            // 5, take(3) keeps the first three and load more becomes visible.
                            upcomingAndLastSeenBookingAdapter = BookingHistoryAdapter(
                                this@BookingTypesFragment.requireActivity() as ProfileActivity,
                                bookingListSeen,
                                this@BookingTypesFragment,
                                bookingDataItemLists = null
                            )
                            dataBinding.recyclerView.adapter = upcomingAndLastSeenBookingAdapter
                            dataBinding.loadMore.visibility = View.GONE
                            dataBinding.recyclerView.visible()
                        } else {
                            upcomingAndLastSeenBookingAdapter = BookingHistoryAdapter(
                                this@BookingTypesFragment.requireActivity() as ProfileActivity,
                                bookingListSeen.take(3) as ArrayList<BookingDataItem>,
                                this@BookingTypesFragment,
                                bookingDataItemLists = null
                            )
                            dataBinding.recyclerView.adapter = upcomingAndLastSeenBookingAdapter
                            dataBinding.loadMore.visible()
                        }
                        dataBinding.loadMore.setOnClickListener {
                        }
                        dataBinding.recyclerView.setHasFixedSize(true)
                    } else {
                        dataBinding.tvNoBookingAvailable.text = "No past bookings available"
                        dataBinding.tvNoBookingAvailable.visible()
                    }
                }

                else -> {
                    // Here the filters are inverted, keeping only the rows whose status is exactly
                    // "Ticket Cancelled" in each list.
                    val bookingLists =
                        list.last().upcomingList.filter { it.status.equals("Ticket Cancelled", ignoreCase = false) }
                    val bookingListsSeen =
                        list.last().lastSeenList.filter { it.status.equals("Ticket Cancelled", ignoreCase = false) }

                    if (bookingLists.isNotEmpty() || bookingListsSeen.isNotEmpty()) {
                        dataBinding.tvNoBookingAvailable.visibility = View.GONE
                        // Past rows come first in the concatenation: 2 cancelled past bookings and
                        // 1 cancelled upcoming booking appear as the two past ones, then the
                        // upcoming one.
                        upcomingAndLastSeenBookingAdapter = BookingHistoryAdapter(
                            this@BookingTypesFragment.requireActivity() as ProfileActivity,
                            bookingListsSeen + bookingLists,
                            this@BookingTypesFragment,
                            bookingDataItemLists = null
                        )

                        dataBinding.recyclerView.adapter = upcomingAndLastSeenBookingAdapter
                        dataBinding.recyclerView.visible()
                    } else {
                        dataBinding.tvNoBookingAvailable.text = "No cancelled bookings available"
                        dataBinding.tvNoBookingAvailable.visible()
                    }
                }
            }
        } else {
            // With no history at all, the message still follows the category, and any unrecognised
            // type gets the cancelled wording.
            if (dataType == "Current Bookings") {
                dataBinding.tvNoBookingAvailable.text = "No current bookings available"
            } else if (dataType == "Past Bookings") {
                dataBinding.tvNoBookingAvailable.text = "No past bookings available"
            } else {
                dataBinding.tvNoBookingAvailable.text = "No cancelled bookings available"
            }
            dataBinding.tvNoBookingAvailable.visible()
        }

        // A non-null error message only hides the keyboard; this fragment does not display the
        // text.
        viewModelDelegate.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            message?.let {
                hideKeyboard()
            }
        })

        // The start of loading calls clearAllSnackBars and the end of loading hides the keyboard.
        viewModelDelegate.loading.observe(viewLifecycleOwner, Observer { isLoading: Boolean ->
            if (isLoading) {
                clearAllSnackBars()
            } else {
                hideKeyboard()
            }
        })

        // The answer is shown in a dialog that opens the purchases tab again.
        viewModelDelegate.cancelTicketResponse.observe(viewLifecycleOwner, EventDispatcher(24, this))

        // Any non-null page event only hides the keyboard.
        viewModelDelegate.getCancelTicketLiveEvent.observe(
            viewLifecycleOwner,
            Observer { page ->
                page?.let {
                    hideKeyboard()
                }
            }
        )
    }

    /** A booking's details open its invoice; the profile closes when the invoice cancels it. */
    override fun onIconClick(viewId: Int, item: BookingDataItem, position: Int) {
        // Started from the activity, so the result for request code 12 goes to the activity's
        // onActivityResult, not to this fragment's.
        requireActivity().startActivityForResult(
            Intent(requireActivity(), InvoiceDetailsActivity::class.java).putExtra("PurchasedDetails", item), 12
        )
    }

    /** Opens the cancel sheet for a current booking; it cancels by the booking's id. */
    private fun showCancelSheet(activity: ProfileActivity, item: BookingDataItem) {
        // A booking without an id is passed on as 0.
        ShowCancelSheetLambda(this).invoke(item.id ?: 0)
    }

    private fun View.visible() {
        visibility = View.VISIBLE
    }

    /**
     * Maps the upcoming name onto the item's own isUpcoming property, so nothing extra is stored.
     */
    private var BookingDataItem.upcoming: Boolean
        get() = isUpcoming
        set(value) {
            isUpcoming = value
        }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the fragment's root view token, and requireView throws once the view is gone; the
        // observers above are bound to viewLifecycleOwner, so they stop before that.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /** The list shows no snackbars of its own, so there is none to clear. */
    private fun clearAllSnackBars() {
    }

    override fun showQrCode(item: BookingDataItem) {
        val link = item.qrcodeurl
        val bookingId = item.bookingid

        // The dialog opens only when both the QR link and the booking id are non-null; otherwise
        // the tap does nothing.
        if (link != null && bookingId != null) {
            // These window settings make the dialog fill the screen over a transparent background,
            // with the navigation bar drawn in elevate_black.
            val dialog = Dialog(requireContext(), R.style.Theme_EvoCinemas_SignInAndUp)
            dialog.setContentView(R.layout.dialog_fullqrdisplay)
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog.window!!.navigationBarColor =
                ContextCompat.getColor(requireContext(), R.color.elevate_black)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.CENTER)

            val qrCode: AppCompatImageView = dialog.findViewById(R.id.iv_qr_image)
            val ivClose: ImageView = dialog.findViewById(R.id.ivClose)
            val bookingIdText: TextView = dialog.findViewById(R.id.tv_bookingid)

            if (!bookingId.isBlank()) {
                val boldText = SpannableStringBuilder()
                    .append("Booking ID -")
                val boldSpan = StyleSpan(Typeface.BOLD)
                // boldStart and colorStart both equal 12, the length of "Booking ID -", so both
                // spans cover only the appended id. For id 42 the text is "Booking ID - 42" and
                // the spans run from 12 to 15, leaving the label plain.
                val boldStart = boldText.length

                val colorBookingId = ContextCompat.getColor(requireContext(), R.color.white) // Color of Booking ID
                val colorBookingIdSpan =
                    ForegroundColorSpan(colorBookingId)
                val colorStart = boldText.length
                boldText.append(" $bookingId")
                // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start take the style, but
                // not text added at its end.
                boldText.setSpan(
                    colorBookingIdSpan,
                    colorStart,
                    boldText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                boldText.setSpan(
                    boldSpan,
                    boldStart,
                    boldText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                bookingIdText.text = boldText
            } else {
                // A blank id clears the label, while the QR image can still load.
                bookingIdText.text = ""
            }

            // An empty link skips loading, leaving the image view as the layout defines it;
            // Picasso is given no callback.
            if (link.isNotEmpty()) {
                Picasso.get()
                    .load(link)
                    .into(qrCode, null)
            }

            ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
