/*
 * Binds one showtime per row. The timestamp is reformatted to a lower-case 12-hour time and struck
 * through when sold out. The row's format ids are matched against the attributes JSON stored in
 * SharedRepo to choose which labels and icons the card shows. ticketStatus also picks the icon
 * colour, whether the card and date appear, and the row padding. A tap passes the chosen showtime
 * and a copy of the whole list to the selection listener.
 */
package showtime

import android.graphics.Paint
import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.common.ShowTimeSelectionListener
import app.databinding.ShowTimeItemBinding2
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.AttributesResponseModel
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ShowTimesAdapter(showTimeActivity: ShowTimeActivity, private val showTimeByDateAndCinemas: List<ShowTimeByDateAndCinema>,
                       private val showtimeClickListener: ShowTimeSelectionListener,
                       private val sharedRepo: SharedRepo) :
        BaseRecyclerAdapter<ViewDataBinding>(showTimeActivity) {

    override fun getItemLayoutId() = R.layout.show_times_list

    override fun getFilter(): Filter {
        throw NotImplementedError()
    }

    override fun countItems(): Int {
        return showTimeByDateAndCinemas.size
    }

    override fun bindItem(cinemaHolder: BaseRecyclerAdapter.CinemaHolder, binding: ViewDataBinding, position: Int) {
        (binding as ShowTimeItemBinding2).apply {
            this.showTime = showTimeByDateAndCinemas[position]


            // The Z is a quoted literal and no zone is set, so the text is read in the default
            // time zone. parse throws ParseException on text of another shape, such as text
            // without the milliseconds.
            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            // In an English locale a time of 18:30 formats as "06:30 PM", which is then
            // lower-cased to "06:30 pm".
            val simpleDateFormat1: DateFormat = SimpleDateFormat("hh:mm a")

            // ticketStatus must be non-null because !! throws otherwise. The match ignores case,
            // so "Sold Out" also strikes the time through.
            if (showTimeByDateAndCinemas[position].ticketStatus!!.toLowerCase(Locale.ROOT).equals("sold out")) {
                textCinema.text = simpleDateFormat1.format(simpleDateFormat.parse(showTimeByDateAndCinemas[position].showTime)).toLowerCase(Locale.ROOT)
                textCinema.paintFlags = textCinema.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                textCinema.text = simpleDateFormat1.format(simpleDateFormat.parse(showTimeByDateAndCinemas[position].showTime)).toLowerCase(Locale.ROOT)
                // The else branch clears the strike flag explicitly, so the row shows no strike
                // whatever flags the view kept from an earlier bind.
                textCinema.paintFlags = textCinema.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            // Holds the distinct lower-cased shortnames of the matched attributes, and its size
            // chooses between the single-format and multi-format layouts.
            var typelist = ArrayList<String>()
            layoutCard.visibility = View.GONE
            // formats must be non-null. An empty list leaves the card hidden and every visibility
            // branch below untouched.
            for (ids in showTimeByDateAndCinemas[position].formats!!) {
                // The stored attributes JSON is parsed again for every format id, and the cast
                // throws if fromJson returns another type.
                val model = fromJson(AttributesResponseModel::class.java, sharedRepo.getStoringValue("attributes", "")) as AttributesResponseModel
                for (attributtes in model.data) {
                    // Format ids that are not in the attributes data leave the card hidden.
                    if (ids.equals(attributtes.id)) {
                        layoutCard.visibility = View.VISIBLE
                        // For an "oc" attribute the logo and arrow icons follow the ticket status:
                        // white when available, blue for any of the three fast-selling wordings,
                        // and grey otherwise.
                        if (attributtes.shortname.toLowerCase(Locale.ROOT) == "oc") {
                            if (showTimeByDateAndCinemas[position].ticketStatus!!.toLowerCase(Locale.ROOT) == "available") {
                                imageLogo.setImageResource(R.drawable.iv_oc_white)
                                imageArrow.setImageResource(R.drawable.iv_oc_white)
                            } else if (showTimeByDateAndCinemas[position].ticketStatus!!.toLowerCase(Locale.ROOT) == "fast filling" || showTimeByDateAndCinemas[position].ticketStatus!!.toLowerCase(Locale.ROOT) == "fast selling") {
                                imageLogo.setImageResource(R.drawable.iv_oc_blue)
                                imageArrow.setImageResource(R.drawable.iv_oc_blue)
                            } else if (showTimeByDateAndCinemas[position].ticketStatus!!.toLowerCase(Locale.ROOT) == "selling fast") {
                                imageLogo.setImageResource(R.drawable.iv_oc_blue)
                                imageArrow.setImageResource(R.drawable.iv_oc_blue)
                            } else {
                                imageLogo.setImageResource(R.drawable.iv_oc_grey)
                                imageArrow.setImageResource(R.drawable.iv_oc_grey)
                            }

                        } else {
                            // Any other attribute puts its shortname in both textPrice and
                            // textTimes, and the checks below decide which one stays visible.
                            textPrice.visibility = View.VISIBLE
                            textPrice.text = attributtes.shortname
                            textTimes.text = attributtes.shortname
                        }
                        // Duplicates are skipped, so two ids with the same shortname still count
                        // as one format.
                        if (!typelist.contains(attributtes.shortname.toLowerCase(Locale.ROOT))) {
                            typelist.add(attributtes.shortname.toLowerCase(Locale.ROOT))
                        }



                        // This runs after every match, and the last match sets the final state.
                        // For example, matches for "oc" and then "imax" give a size of 2, which
                        // shows textPrice and the logo and hides textTimes and the arrow.
                        if (typelist.size > 1) {
                            textPrice.visibility = View.VISIBLE
                            if (typelist.contains("oc")) {
                                imageLogo.visibility = View.VISIBLE
                            }
                            textTimes.visibility = View.GONE
                            imageArrow.visibility = View.GONE
                        } else {
                            // With one format, "oc" shows only the arrow icon, and any other
                            // shortname shows only textTimes.
                            if (typelist.contains("oc")) {
                                imageArrow.visibility = View.VISIBLE
                                imageLogo.visibility = View.GONE
                                textPrice.visibility = View.GONE
                                textTimes.visibility = View.GONE
                            } else {
                                textTimes.visibility = View.VISIBLE
                                textPrice.visibility = View.GONE
                                imageArrow.visibility = View.GONE
                                imageLogo.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Sold out overrides everything above and hides the card.
            if (showTimeByDateAndCinemas[position].ticketStatus!!.toLowerCase(Locale.ROOT) == "sold out") {
                layoutCard.visibility = View.GONE
            }
            // Available rows hide textDate and use a top and bottom padding of 33 pixels instead
            // of 18.
            if (showTimeByDateAndCinemas[position].ticketStatus!!.toLowerCase(Locale.ROOT) == "available") {
                textDate.visibility = View.GONE
                layoutTimes.setPadding(4, 33, 4, 33)
            } else {
                textDate.visibility = View.VISIBLE
                layoutTimes.setPadding(4, 18, 4, 18)

            }

            // The lambda captures position at bind time. The listener gets that showtime and a new
            // ArrayList copy of all showtimes.
            layoutTimes.setOnClickListener { showtimeClickListener.onShowTimeSelected(showTimeByDateAndCinemas[position], ArrayList(showTimeByDateAndCinemas)) }
        }
    }
}

/** Lower case in the locale given (the stdlib's toLowerCase, now lowercase). */
fun String.toLowerCase(locale: Locale): String = lowercase(locale)
