/*
 * Shows the seat map of the chosen showtime and drives seat picking, ticket types and the
 * countdown of a held order. onCreate reads the extras, fills the showtime strip, hooks the view
 * model's LiveData to observer objects and then asks for the seat data. Those observers and the
 * ticket-type dialog callback fill the shared selection state (selectedSeats,
 * seatLockCodeTypeHashMap, ticketTypeSelections), which showSelectedSeats and countSelectedSeats
 * read. A held order is tracked by hasOrderInProgress and orderId; switching showtime, the timer
 * reaching zero or pressing back each let that order go before moving on. onResume makes this
 * activity the listener of the shared CountdownTimer, so onRemaining drives the timer text while
 * the screen is in front.
 */
package com.zentenia.evocinemas.ui.main.seatselection

import android.content.Intent
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.booking.ClickDispatcher
import app.common.CountdownTimer
import app.databinding.SeatSelectionBinding
import app.seatselection.callbacks.CancelOrderObserver
import app.seatselection.callbacks.CancelTimerAndFinish
import app.seatselection.callbacks.CenteringSmoothScroller
import app.seatselection.callbacks.InjectableActivity
import app.seatselection.callbacks.OrderObserver
import app.seatselection.callbacks.SeatScrollVisibilityListener
import app.seatselection.callbacks.SeatSelectionObserver
import app.seatselection.callbacks.SeatShowtimeClickListener
import app.seatselection.callbacks.SeatShowtimesAdapter
import app.seatselection.callbacks.TicketCountAccumulator
import app.seatselection.callbacks.TicketTypeDialog
import app.seatselection.callbacks.TicketTypeSelectionCallbackImpl
import app.seatselection.callbacks.TimerExpiredFinish
import app.common.DateUtil
import app.ui.dialogs.DialogHelper
import app.ui.dialogs.NavigationHelper
import app.ui.listeners.ClickHandler
import com.otaliastudios.zoom.ZoomEngine
import com.squareup.picasso.Picasso
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.Seat
import com.zentenia.evocinemas.repository.model.SeatData
import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel
import com.zentenia.evocinemas.repository.model.SeatsResponseModel
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.repository.model.Tickettype
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

/**
 * Seat map of one showtime: pick seats and a ticket type for each, then Proceed holds them in an
 * order for the 7-minute booking countdown. Extras: selectedSessionId and seatsShowtimesList (the
 * other showtimes shown in the strip).
 */
@AndroidEntryPoint
class SeatSelectionActivity : InjectableActivity<SeatSelectionBinding>(), CountdownTimer.TickListener,
    SeatShowtimeClickListener {

    val viewModel: SeatSelectionViewModel by viewModels()

    /**
     * Id of the showtime whose seat map is shown. It is empty when the extra is missing and is
     * replaced when another showtime is picked in the strip.
     */
    var selectedSessionId = ""
    private var seatsShowtimesList = ArrayList<ShowTimeByDateAndCinema>()
    private var isCinemaShowtime = false
    private lateinit var showtimesAdapter: SeatShowtimesAdapter

    var seatsResponseModel: SeatsResponseModel? = null
    var seatList: List<SeatData> = emptyList()
    // The names some callers give these
    val seatsResponse get() = seatsResponseModel
    /**
     * Reads and writes pass straight through to seatList, so both names always refer to the same
     * list.
     */
    var seatDataList: List<SeatData> get() = seatList; set(value) { seatList = value }
    val ticketTypes = ArrayList<Tickettype>()
    @JvmField
    val seatConfigMap = HashMap<String, SeatLayoutAlertsResponseModel.Data.Config>()

    // The views of the seat being picked, set before its ticket type is asked for
    lateinit var tvSeatBtn: ImageView
    lateinit var selectedSeatTxtView: AppCompatTextView
    /**
     * True while a ticket-type dialog is open or the map is being shared. The dialog's dismiss
     * listener sets it back to false.
     */
    var seatDialogShown = false

    val selectedSeatNames = ArrayList<String>()
    // "lockcode~name~style" of each selected seat
    val selectedSeats = ArrayList<String>()
    // Ticket type code by seat lock code
    val seatLockCodeTypeHashMap = HashMap<String, String>()
    val seatLabels = ArrayList<String>()
    // A ticket type kept with "apply to all seats", by area code
    val ticketTypeSelections = HashMap<String, Pair<Tickettype, Boolean>>()
    val maxSeatsPerBooking = 10

    // The order: its id, the seats it holds and its ticket counts, to tell whether Proceed can reuse it
    var orderId = 0
    @JvmField
    var hasOrderInProgress = false
    val seatAreaList = ArrayList<String>()
    val seatTypeList = ArrayList<String>()
    var seatCounts: Map<String, Int> = emptyMap()
    var seatCountsSnapshot: Map<String, Int> = emptyMap()

    /**
     * Keeps onRemaining from restarting the blink animation on every tick below 90. It is reset
     * when a showtime switch clears the animation.
     */
    private var isBlinking = false
    /**
     * 0 means the fitted zoom has not been captured yet.
     */
    var initialZoom = 0f

    /** Keeps the zoom the seat map is first fitted at; a seat tap zooms in only from there. */
    val zoomListener = object : ZoomEngine.Listener {
        override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
            // Only the first update, while initialZoom is still 0, is kept; later pinches and
            // zooms leave it unchanged.
            if (initialZoom == 0f) initialZoom = engine.realZoom
        }

        override fun onIdle(engine: ZoomEngine) {}
    }

    override fun getLayoutId() = R.layout.activity_seat_selection

    override fun showNetworkStatus(status: String) {
        // Any status other than exactly "Available" shows the offline dialog.
        if (status == "Available") internetDialog.hide() else internetDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        // When extras are missing, the session id stays empty, the strip stays empty and
        // isCinemaShowtime stays false.
        intent.extras?.let {
            selectedSessionId = it.getString("selectedSessionId") ?: ""
            seatsShowtimesList = it.getParcelableArrayList("seatsShowtimesList") ?: ArrayList()
            isCinemaShowtime = it.getBoolean("isCinemaShowtime", false)
        }
        showShowtimeInfo()
        // Marks only the current showtime, matched by id, before the adapter is built, so the
        // strip opens with it highlighted. indexOfFirst then returns its position, or -1 when the
        // id is not in the list.
        seatsShowtimesList.forEach { it.isSelected = it.id == selectedSessionId }
        showtimesAdapter = SeatShowtimesAdapter(this, seatsShowtimesList, this, viewModel.sharedRepo)
        dataBinding.seatList.adapter = showtimesAdapter
        scrollToShowtime(seatsShowtimesList.indexOfFirst { it.isSelected })

        // Every stream is observed with this activity as owner, so delivery stops when the
        // activity is destroyed.
        viewModel.seatsResponse.observe(this, observers.CallbackDispatcher(26, this))
        viewModel.errorMessage2.observe(this, OrderObserver(1, this))
        viewModel.seatLayoutAlerts.observe(this, SeatSelectionObserver(this, 0))
        viewModel.loading.observe(this, SeatSelectionObserver(this, 1))
        viewModel.alertMessage.observe(this, SeatSelectionObserver(this, 2))
        viewModel.createOrderResponse.observe(this, OrderObserver(0, this))
        viewModel.selectedSeats.observe(this, CancelOrderObserver(this, 1))
        viewModel.cancelOrderResponse.observe(this, CancelOrderObserver(this, 0))
        viewModel.backPressed.observe(this, analytics.CallbackDispatcher(28, this))

        dataBinding.totalText.setOnClickListener(ClickDispatcher(1, this))
        dataBinding.menuButton.setOnClickListener(ClickHandler(5, this))
        dataBinding.scrollView.viewTreeObserver.addOnScrollChangedListener(SeatScrollVisibilityListener(this))
        // Without this listener initialZoom stays 0, and the zoom the map was fitted at is never
        // recorded.
        dataBinding.zoomLayout.engine.addListener(zoomListener)

        // The share button and session timer start hidden; the seats request is sent only after
        // the strip and the observers are set up.
        hideShareAndTimer()
        viewModel.callSeatsAPI(selectedSessionId)
    }

    override fun onResume() {
        super.onResume()
        // Re-registered on every resume, so the shared timer's ticks reach this screen whenever it
        // comes back to the front.
        CountdownTimer.TimerRegistry.setCallback(this)
    }

    /** Film, cinema and showtime of the booking, as the showtimes screen stored them. */
    private fun showShowtimeInfo() {
        val repo = viewModel.sharedRepo
        // Every value is read with an empty default, so a missing key leaves the text blank.
        dataBinding.seatCountText.text = repo.getStoringValue("selectedMovieName", "")
        dataBinding.titleText.text = repo.getStoringValue("selectedCinemaName", "")
        val showtime = repo.getStoringValue("selectedShowtime", "")
        // Empty parts are dropped before joining with " | ". For example, a null formatted date
        // with experience "IMAX" gives "IMAX", while both present give "<date> | IMAX".
        dataBinding.cinemaText.text = listOf(
            DateUtil.formatDate("EEE, MMM dd | hh:mm a", showtime) ?: "",
            repo.getStoringValue("selectedExperience", "")
        ).filter { it.isNotEmpty() }.joinToString(" | ")
        val banner = repo.getStoringValue("selectedMovieBannerURL", "")
        // The banner is loaded only when a URL was stored; otherwise the icon keeps what it had.
        if (banner.isNotEmpty()) Picasso.get().load(banner).into(dataBinding.infoIcon)
    }

    private fun scrollToShowtime(position: Int) {
        // A position of -1 means no showtime is marked selected, so nothing scrolls.
        if (position < 0) return
        val scroller = CenteringSmoothScroller(this)
        scroller.targetPosition = position
        dataBinding.seatList.layoutManager?.startSmoothScroll(scroller)
    }

    /** Another showtime from the strip: its seat map replaces this one; an order held here is let go. */
    override fun onShowtimeSelected(position: Int) {
        val showtime = seatsShowtimesList[position]
        // Tapping the showtime already shown does nothing, so the current seats and any held order
        // stay as they are.
        if (showtime.id == selectedSessionId) return
        // A held order is cancelled in the background. The timer, the blink and the flag are reset
        // here straight away, without waiting for the answer, because the screen moves to the new
        // showtime at once.
        if (hasOrderInProgress) {
            viewModel.cancelOrderInBg(orderId.toString())
            hasOrderInProgress = false
            CountdownTimer.cancelTimer()
            dataBinding.priceText.clearAnimation()
            isBlinking = false
        }
        selectedSessionId = showtime.id ?: ""
        // Comparing by identity marks exactly the tapped entry, even if two entries share an id.
        seatsShowtimesList.forEach { it.isSelected = it === showtime }
        showtimesAdapter.notifyDataSetChanged()
        scrollToShowtime(position)
        // Both selectedShowdate and selectedShowtime get the same showTime string;
        // showShowtimeInfo then rereads selectedShowtime for the header.
        viewModel.sharedRepo.setStoringValue("selectedShowdate", showtime.showTime ?: "")
        viewModel.sharedRepo.setStoringValue("selectedShowtime", showtime.showTime ?: "")
        showShowtimeInfo()
        // Seats and kept ticket types belong to the previous map, so they are dropped before the
        // new seats are requested.
        resetSeatSelection()
        hideShareAndTimer()
        viewModel.callSeatsAPI(selectedSessionId)
    }

    /** While the seat map is captured for sharing, seats open no dialogs. */
    fun setScreenShareMode(sharing: Boolean) {
        seatDialogShown = sharing
    }

    fun setLoading(loading: Boolean) {
        viewModel.loading.value = loading
    }

    /** Selected seats, a sofa counting as two. */
    fun countSelectedSeats(): Int =
        selectedSeats.sumOf { if (it.substringAfterLast("~").equals("SOFA", true)) 2 else 1 }

    /** Asks for the ticket type of one seat among its area's types, unless one was kept for all seats. */
    fun showTicketTypeDialog(
        seatView: AppCompatTextView?,
        seat: Seat,
        ticketTypes: List<Tickettype>,
        areaCode: String,
        onSelected: (Tickettype) -> Unit,
    ) {
        // A type kept with "apply to all" for this area is used at once and no dialog opens.
        // ticketTypeSelections holds at most one type per area code.
        val kept = ticketTypeSelections[areaCode]
        if (kept != null) {
            onSelected(kept.first)
            return
        }
        // The same BooleanRef goes to both the dialog and the callback, so they share one flag for
        // the "apply to all" choice.
        val isApplyAllSeatsChecked = Ref.BooleanRef()
        // Only the ticket types of this seat's area are offered, copied into a new ArrayList.
        val dialog = TicketTypeDialog(this, seat, ArrayList(ticketTypes.filter { it.area == areaCode }), isApplyAllSeatsChecked)
        dialog.listener = TicketTypeSelectionCallbackImpl(dialog, isApplyAllSeatsChecked, this, areaCode, onSelected)
        dialog.setOnDismissListener { seatDialogShown = false }
        // The flag is set before show, and the dismiss listener set just above clears it however
        // the dialog closes.
        seatDialogShown = true
        dialog.show()
    }

    /** The selected seats and their ticket types above Proceed. */
    fun showSelectedSeats(seatNames: ArrayList<String>) {
        // ticList maps a ticket type code to a count and is filled by TicketCountAccumulator from
        // seatLockCodeTypeHashMap. Each entry becomes "<count> <description>", using the code
        // itself when no ticket type has that code; for example, count 2 with an unmatched code
        // "ADT" gives "2 ADT".
        val ticList = HashMap<String, Int>()
        seatLockCodeTypeHashMap.forEach(TicketCountAccumulator(ticList))
        val tickets = ticList.map { (code, count) ->
            "$count " + (ticketTypes.firstOrNull { it.code == code }?.description ?: code)
        }
        // Cleared first, so each call replaces the two lines instead of adding to them.
        dataBinding.footerLayout.removeAllViews()
        // The first line lists the seat names and the second the ticket counts. ticList is a
        // HashMap, so the ticket entries come in no fixed order.
        for (line in listOf(seatNames.joinToString(", "), tickets.joinToString(", "))) {
            dataBinding.footerLayout.addView(AppCompatTextView(this).apply {
                text = line
                setTextColor(ContextCompat.getColor(this@SeatSelectionActivity, R.color.white))
            })
        }
        dataBinding.footerLayout.visibility = View.VISIBLE
        dataBinding.totalText.visibility = View.VISIBLE
    }

    fun resetSeatSelection() {
        // Clears every selection collection, including the kept "apply to all" types, and hides
        // the footer and total. orderId and hasOrderInProgress are left untouched.
        selectedSeatNames.clear()
        selectedSeats.clear()
        seatLockCodeTypeHashMap.clear()
        seatLabels.clear()
        ticketTypeSelections.clear()
        dataBinding.footerLayout.visibility = View.GONE
        dataBinding.totalText.visibility = View.GONE
    }

    fun hideShareAndTimer() {
        dataBinding.menuButton.visibility = View.GONE
        dataBinding.sessionLayout.visibility = View.GONE
    }

    /** After the order holds the seats: the sign-in choice for a guest, else the booking review. */
    fun goToNextScreen() {
        // isUserLoggedIn defaults to false, so when no value is stored the user goes to sign-in.
        val next = if (viewModel.sharedRepo.getStoringValue("isUserLoggedIn", false)) BookingReviewActivity::class.java
        else ElevateSignInActivity::class.java
        startActivity(Intent(this, next).apply {
            putExtra("isFromSeatScreen", true)
            putExtra("orderId", orderId.toString())
            putExtra("isCinemaShowtime", isCinemaShowtime)
        })
    }

    override fun onRemaining(timeMillis: Long) {
        // timeText is shown first; at zero it is overwritten with "00:00".
        dataBinding.priceText.text = CountdownTimer.timeText
        // Expiry stops the shared timer and clears its running flag before the alert, so no
        // further ticks arrive while the dialog is open.
        if (timeMillis < 1) {
            dataBinding.priceText.text = "00:00"
            dataBinding.priceText.clearAnimation()
            CountdownTimer.timer?.cancel()
            CountdownTimer.running = false
            // No dialog is shown once the activity is finishing. When an order is held, the
            // alert's click shows loading and cancels the order; otherwise TimerExpiredFinish
            // handles the click.
            if (!isFinishing) {
                DialogHelper.showAlert(this, "Your booking session has expired. Please start again.", {
                    if (hasOrderInProgress) {
                        viewModel.loading.value = true
                        viewModel.cancelOrder(orderId.toString())
                    } else {
                        TimerExpiredFinish(this).invoke(it)
                    }
                })
            }
        } else if (timeMillis.toInt() == 90) {
            NavigationHelper.vibrate(this)
        } else if (timeMillis < 90 && !isBlinking) {
            // Fades from 0 to 1 in 150 ms and back again, without end, until clearAnimation runs
            // at expiry or on a showtime switch.
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 150
            anim.startOffset = 20
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            dataBinding.priceText.startAnimation(anim)
            isBlinking = true
        }
    }

    /** Leaving lets the order go first; the cancelled order's answer then closes the screen. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When an order is held, back does not finish here. It shows loading and asks for order
        // orderId to be cancelled.
        if (hasOrderInProgress) {
            viewModel.loading.value = true
            viewModel.cancelOrder(orderId.toString())
        } else {
            CancelTimerAndFinish(this).invoke()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        fun getActivityBinding(activity: SeatSelectionActivity) = activity.dataBinding
    }
}
