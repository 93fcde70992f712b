/*
 * Shows one purchased booking by turning the BookingDataItem passed under the "PurchasedDetails"
 * extra into a bound header, image, cinema line, date, time, prices, an order-group list and an
 * isCancellable flag. Most display values are pushed into InvoiceDetailsViewModel LiveData that
 * the data-bound layout reads, so the binding gets the view model and lifecycle owner before any
 * of them are set. The view model sends events back: connected leaves the screen,
 * cancelBookingEvent and cancelTicketState drive the cancel flow, and errorMessage appears as a
 * toast.
 */
package com.zentenia.evocinemas.ui.main.profile.invoice

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import app.databinding.InvoiceDetailsBinding
import app.sheet.InvoiceDetailsBaseActivity
import app.sheet.InvoiceHeaderAdapter
import app.callbacks.CallbackDispatcher
import util.formatPrice
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.BookingDataItem
import java.text.SimpleDateFormat
import java.util.Date

class InvoiceDetailsActivity : InvoiceDetailsBaseActivity<InvoiceDetailsBinding>() {

    private val TAG = "InvoiceDetailsActivity"
    val viewModel by viewModels<InvoiceDetailsViewModel>()

    /** ----------------------------------------------------------------------------------------
     *                                        Globals
     * -----------------------------------------------------------------------------------------
     */

    private val timeFormat = SimpleDateFormat("hh:mm a")
    /**
     * Both showtimes are parsed with this pattern, and the trailing Z is a literal, so the text is
     * read in the device's default time zone. Input that does not match makes parse throw
     * ParseException.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    private val dateFormat = SimpleDateFormat("EEEE, MMMM dd")
    private lateinit var ticketsCategoryAdapter: InvoiceHeaderAdapter

    /** ----------------------------------------------------------------------------------
     *                                  Life Cycle
     * -----------------------------------------------------------------------------------
     */

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner lets the layout's LiveData bindings update as the values
        // below change.
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)

        viewModel.errorMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.loading.observe(this) {
        }
        viewModel.loading.observe(this, CallbackDispatcher(26, this))

        intent?.extras?.let {
            val parcel = it.getParcelable<BookingDataItem>("PurchasedDetails")
            parcel?.let { details ->
                val filmsImages = details.film?.filmsImages

                // Every image with code x1080y420 is bound in turn, so when several match, the
                // last one is shown; when none match, no film image is set.
                filmsImages?.forEach { filmImage ->
                    if (filmImage.code == "x1080y420"){
                        dataBinding.setFilmsImage(filmImage)
                    }
                }

                details.bookingid?.let {
                    dataBinding.titleText.text = it
                }
                dataBinding.setBookingDataItem(details)

                // Cinema name, city and state each come from the first list entry and fall back to
                // an empty string when missing.
                var cinema = details.cinema?.cinemasAttributes?.firstOrNull()?.name ?: ""
                val city = details.cinema?.cinemasLocations?.firstOrNull()?.city?.let { cityName ->
                    when {
                        cityName.isEmpty() -> ""
                        else -> cityName
                    }
                } ?: ""

                val state = details.cinema?.cinemasLocations?.firstOrNull()?.statecounty?.let { stateCountyName ->
                    when {
                        stateCountyName.isEmpty() -> ""
                        else -> stateCountyName
                    }
                } ?: ""


                // The cinema line only gains a location when the name is non-empty. Name A, city B
                // and state C give "A | B, C"; city only gives "A | B"; state only gives "A | C";
                // an empty name stays empty.
                when {
                    cinema.isEmpty() -> {
                        cinema = cinema
                    }
                    city.isNotEmpty() -> {
                        if (state.isNotEmpty())
                            cinema = "$cinema | $city, $state"
                        else
                            cinema = "$cinema | $city"
                    }

                    state.isNotEmpty() -> {

                        cinema = "$cinema | $state"
                    }
                    else -> {
                        cinema = cinema
                    }
                }

                dataBinding.dateText.text = cinema

                // The session showtime feeds both the long date and the time, and timeFormat
                // output such as "07:30 PM" is lowercased to "07:30 pm".
                details.session?.let { session ->
                    val sessionDate = isoDateFormat.parse(session.showtime)

                    val sessionFormattedDate = dateFormat.format(sessionDate)

                    viewModel.dateText.value = sessionFormattedDate

                    val sessionTime = timeFormat.format(sessionDate)

                    val sessionTimeFormatted = sessionTime.lowercase()

                    viewModel.timeText.value = sessionTimeFormatted
                }

                // The list only gets an adapter when there is at least one order group.
                if (details.orderGrouping?.isNotEmpty() == true) {

                    ticketsCategoryAdapter =
                        InvoiceHeaderAdapter(
                            this,
                            details.orderGrouping
                        )

                    dataBinding.itemsList.adapter = ticketsCategoryAdapter

                }

                // Each amount is formatted by formatPrice and prefixed with a dollar sign.
                viewModel.bookingFeeText.value = "\$${details.bookingfeebeforetax?.formatPrice()}"
                viewModel.taxText.value = "\$${details.taxValue?.formatPrice()}"
                viewModel.valueBeforeTaxText.value = "\$${details.valuebeforetax?.formatPrice()}"
                viewModel.valueText.value = "\$${details.value?.formatPrice()}"
                viewModel.ticketId.value = details.id


                val bookingDateInString = details.showtime
                val bookingDate = bookingDateInString?.let { isoDateFormat.parse(it) }

                // The current time is formatted and then parsed with the same pattern, so both
                // dates are read on the same basis before they are compared.
                val currentDate = isoDateFormat.parse(isoDateFormat.format(Date()))


                // diff stays 0 when the booking has no showtime.
                var diff: Long = 0
                if (bookingDate != null)
                    diff = bookingDate.time - currentDate.time



                Log.d("Checking getting time : ", bookingDate.toString())
                Log.d("Checking current time : ", currentDate.toString())
                Log.d("Checking different : ", diff.toString())

                // Integer division truncates at each step: a diff of 90,000,000 ms gives 90,000
                // seconds, 1,500 minutes, 25 hours and 1 day.
                val seconds: Long = diff / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24


                //Checking either current date is greater  than booking date

                val isShowTimeEnded = bookingDate != null && bookingDate < currentDate


                // A booking whose showtime is missing or still ahead counts as cancellable.
                if (isShowTimeEnded)
                    viewModel.isCancellable.value = false
                else
                    viewModel.isCancellable.value = true

                val status = details.status

                // This check runs after the time check, so a cancelled status always wins: such a
                // booking is never cancellable, even before its show.
                if (status?.contains("Ticket Cancelled") == true)
                    viewModel.isCancellable.value = false

            }
        }




        // The view model sets connected to true when the "back" button label arrives.
        viewModel.connected.observe(this) {
            launchPopActivity(it)
        }


        // The cancel button opens the confirmation sheet.
        viewModel.cancelBookingEvent.observe(this, analytics.CallbackDispatcher(25, this))



        // The answer is also shown in a dialog that leads back to the purchases tab.
        viewModel.cancelTicketState.observe(this, observers.CallbackDispatcher(23, this))
        // Each cancel answer shows its message as a long toast and resets cancelBookingEvent; an
        // errorCode of 2 also leaves the screen.
        viewModel.cancelTicketState.observe(this) {

            Log.d(TAG, "onCreate: ${it?.data?.message}" )

            Toast.makeText(this, it?.data?.message, Toast.LENGTH_LONG).show()
            viewModel.cancelBookingEvent.value = false

            if (it?.errorCode == 2){
                onBackPressed()

            }
        }
    }


    /** -----------------------------------------------------------------------------------
     *                                 Network Stuff
     * ------------------------------------------------------------------------------------
     */

    /** Leaves the screen when the back button was pressed. */
    private fun launchPopActivity(back: Boolean) {
        if (back) onBackPressed()
    }

    /**
     * Only the exact text "Available" hides the internet dialog, and any other status shows it.
     */
    override fun showNetworkStatus(string: String) {
        if (string == "Available")
            internetDialog.hide()
        else
            internetDialog.show()
    }


    companion object {
        const val defaultIndex = 0
    }
}
