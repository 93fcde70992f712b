/*
 * Binds each booking in a fixed list into one history row. Upcoming rows show the time left, the
 * booking id and the QR button, plus a cancel button while the show time is still ahead; past rows
 * hide these. A cancelled status is applied afterwards and overrides both cases. Film, cinema,
 * date, time, screen and seat labels are joined into text fields. Taps pass the bound booking back
 * through the listener or the optional cancel callback.
 */
package app.purchasehistory

import android.util.Log
import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.base.BaseRecyclerAdapter.CinemaHolder
import app.databinding.FilmImageBindingBase
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.BookingDataItem
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * bookingDataItemLists is the cancel callback; when it is null, cancel taps do nothing.
 */
class BookingHistoryAdapter(
    @JvmField val activity: ProfileActivity,
    private val bookingList: List<BookingDataItem>,
    val onBookingClickListener: BookingItemClickListener,
    private val bookingDataItemLists: ((BookingDataItem, Int) -> Unit)?,
) : BaseRecyclerAdapter<ViewDataBinding>(activity) {

    /** The list as the row click reads it. */
    @JvmField val bookings: List<BookingDataItem> = bookingList
    // The home's merged click listener (ItemClickListener kind 1) reads them under these names
    @JvmField val currentBookingList: List<BookingDataItem> = bookingList
    /**
     * These fields hold the same list and listener references passed to the constructor, so every
     * name sees the same entries.
     */
    @JvmField val listener: BookingItemClickListener = onBookingClickListener

    /**
     * Shared by every bind; the quoted Z is matched as literal text, so show times and the current
     * time are both read in the default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    override fun getFilter(): Filter {
        TODO()
    }

    override fun countItems(): Int {
        return bookingList.size
    }

    override fun getItemLayoutId(): Int =
        R.layout.view_holder_booking_history

    override fun bindItem(holder: CinemaHolder, item: ViewDataBinding, itemPosition: Int) {

        // The row binding must be a FilmImageBindingBase; any other binding type fails this cast.
        val holderBinding = item as FilmImageBindingBase

        val data = bookingList[itemPosition]
        if (data.isUpcoming){
            // A null or empty time-left text hides the label but keeps its space.
            if (data.timeleft != null && data.timeleft.isNotEmpty()){
                holderBinding.tvDaysToGo.text  = data.timeleft
                holderBinding.tvDaysToGo.visibility = View.VISIBLE
            }else{
                holderBinding.tvDaysToGo.visibility = View.INVISIBLE
            }
            holderBinding.ratingView.text = data.bookingid
            holderBinding.genreView.visibility = View.VISIBLE
            holderBinding.ratingView.visibility = View.VISIBLE
            holderBinding.clOpenBookingQR.visibility = View.VISIBLE
            val getTime = if (data.showtime != null) dateFormat.parse(data.showtime) else null
            // Now is formatted and re-parsed with the same pattern, so both sides of the
            // comparison come through identical rules.
            val currentDateTime = dateFormat.parse(dateFormat.format(Date()))
            val different: Long = if (getTime != null) {
                getTime.time - currentDateTime?.time!!
            } else {
                0
            }

            Log.d("Checking getting time : ", "$getTime")
            Log.d("Checking current time : ", currentDateTime.toString())
            Log.d("Checking different : ", "$different")

            val secondsInMilli: Long = 1000

            // Integer division turns the gap into whole units, e.g. 90,000,000 ms gives 90,000 s,
            // 1,500 min, 25 h and 1 day.
            val s = different / secondsInMilli
            val m = s / 60
            val hours = m / 60
            val days = hours / 24

            // Without a show time cancel is hidden. Cancel shows only while
            // the show is still ahead.
            if (getTime == null || getTime < currentDateTime){
                // Example: show at 18:00 and now 19:30 puts getTime earlier, so cancel is GONE; a
                // null show time lands here too.
                holderBinding.cancelBooking.visibility = View.GONE
            }else{
                holderBinding.cancelBooking.visibility = View.VISIBLE
            }

        }else{
            holderBinding.tvDaysToGo.visibility = View.INVISIBLE
            holderBinding.genreView.visibility = View.INVISIBLE
            holderBinding.ratingView.visibility = View.INVISIBLE
            holderBinding.clOpenBookingQR.visibility = View.GONE
            holderBinding.cancelBooking.visibility = View.GONE
        }

        // Runs after the upcoming branch, so a cancelled booking hides the countdown, id, QR and
        // cancel controls whatever its show time.
        if (data.status.equals("Ticket Cancelled")){
            holderBinding.tvDaysToGo.visibility  = View.GONE
            holderBinding.cancelBooking.visibility = View.GONE
            holderBinding.bookingCancelledTv.visibility = View.VISIBLE
            holderBinding.tvDaysToGo.visibility = View.INVISIBLE
            holderBinding.genreView.visibility = View.INVISIBLE
            holderBinding.ratingView.visibility = View.INVISIBLE
            holderBinding.clOpenBookingQR.visibility = View.GONE
        }else{
            holderBinding.bookingCancelledTv.visibility = View.GONE
        }

        val defaultParser: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val timeParser: DateFormat = SimpleDateFormat("hh:mm a")

        val film = data.film
        val cinema = data.cinema
        val sessions = data.session
        val grouping = data.orderGrouping

        // Each label takes the first entry of its list; a null anywhere along the chain leaves the
        // label null.
        val filmName = film?.filmsAttributes?.first()?.title
        val cinemaName = cinema?.cinemasAttributes?.first()?.name

        val cinemaCity = (cinema?.cinemasLocations?.first()?.city)
        val checkMovieType = cinema?.cinemasLocations?.first()?.statecounty

        val date = data.showtime?.let { defaultParser.parse(it) }

        // This local shadows the dateFormat field and holds only the weekday name.
        val dateFormat = date?.let { SimpleDateFormat("EEEE").format(it) }

        val getMonth = data.showtime?.let { defaultParser.parse(it) }
        val monthFormat = getMonth?.let { SimpleDateFormat("MMMM dd").format(it) }
        // String templates print a missing part as null, so a booking without a show time shows
        // "null, null" here.
        val dateText = "$dateFormat, $monthFormat"

        val time = data.showtime?.let { defaultParser.parse(it) }
        // For example 18:05 formats as 06:05 PM in an English locale and is lowercased to 06:05
        // pm.
        val timeFormat = time?.let { timeParser.format(it).lowercase(Locale.ROOT) }


        val experienceName = sessions?.sessionsExperiences?.first()?.name
        // Wrapped in a template, so a missing session or screen becomes the text null, not a null
        // value.
        val screen = "${sessions?.cinemasScreens?.first()?.name}"

        var seats = ""
        if (grouping != null) {
            // Only TICKET lines add seats; each becomes T, the screen name minus one trailing
            // space, a dash and the trimmed seat. Example: screen "3 " and seats "A1,A2" give
            // T3-A1, T3-A2.
            for (eachTicket in grouping.filter { it.type == "TICKET" }) {
                if (eachTicket.seats?.contains(",") == true)
                    for (seatNumber in eachTicket.seats!!.split(",")) {
                // if the string already contains actual text ...
                        if (seats.isNotEmpty())
                            seats += ", T${screen.removeSuffix(" ")}-${seatNumber.trim()}"
                        else
                            seats += "T${screen.removeSuffix(" ")}-${seatNumber.trim()}"

                    }
                else{
                        // A single seat, or null seats, takes this branch; null seats print as
                        // null.
                        if (seats.isNotEmpty())
                            seats += ", T${screen.removeSuffix(" ")}-${eachTicket.seats.toString().trim()}"
                        else
                            seats += "T${screen.removeSuffix(" ")}-${eachTicket.seats.toString().trim()}"
                }
            }
        }

        val youSeats = "Your Seats : $seats"

        if (film != null) {
            if (film.filmsImages != null){
                for (eachFilmImage in film.filmsImages) {
                    // Only the x600y900 image is bound; if several share that code, the last one
                    // wins.
                    if (eachFilmImage.code == "x600y900"){
                        holderBinding.setFilmImage(eachFilmImage)
                    }
                }
            }
        }

        holderBinding.posterView.clipToOutline = true

        holderBinding.censorView.text = filmName


        // The statecounty value is appended after a comma only when it is non-empty.
        holderBinding.durationView.text = "$cinemaName" + if(checkMovieType.isNullOrEmpty()) "" else ", $checkMovieType"

        holderBinding.releaseView.text = "$dateText | $timeFormat | $experienceName | $screen | $youSeats"

        // Listeners capture itemPosition from this bind and read the list entry at tap time.
        holderBinding.detailsLayout.setOnClickListener { v ->
            val filmItem: BookingDataItem = bookingList[itemPosition]
            onBookingClickListener.onIconClick(v.id, filmItem, itemPosition)
        }

        holderBinding.clOpenBookingQR.setOnClickListener { v ->
            onBookingClickListener.showQrCode(bookingList[itemPosition])
        }

        holderBinding.cancelBooking.setOnClickListener {
            bookingDataItemLists?.invoke(bookingList[itemPosition], itemPosition)
        }

    }

}
