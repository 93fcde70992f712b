/*
 * Binds each showtime in a recycler list to one row. The row shows a lowercase 12-hour time,
 * struck through when sold out. The row's format ids are matched against the "attributes" JSON
 * stored in SharedRepo to pick which format labels or "oc" icons appear. Ticket status sets the
 * "oc" icon colour and hides the format row when sold out. Status also switches cinema-name
 * visibility and padding. Taps on the times container go to ItemClickListener with the row
 * position.
 */
package app.seatselection.callbacks

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.cinemas.home.ItemClickListener
import app.databinding.ShowTimeBinding
import com.google.gson.Gson
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.AttributesResponseModel
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * items is indexed directly by adapter position in bindItem, and countItems reports its size, so
 * the two must stay in step.
 */
class SeatShowtimesAdapter(
    context: Context,
    val items: ArrayList<ShowTimeByDateAndCinema>,
    val listener: SeatShowtimeClickListener,
    val repo: SharedRepo
) : BaseRecyclerAdapter<ViewDataBinding>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.inflate_seat_showtimes_item
    }

    override fun countItems(): Int {
        return items.size
    }

    override fun bindItem(
        holder: CinemaHolder,
        binding: ViewDataBinding,
        position: Int
    ) {
        // The 'Z' is a quoted literal, so timestamps parse in the device's default zone with no
        // UTC shift. For example, a showTime ending in T18:30:00.000Z keeps hour 18 and is shown
        // as "06:30 pm".
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en"))
        val itemBinding: ShowTimeBinding = binding as ShowTimeBinding
        itemBinding.viewModel = items[position]
        // No locale is given here, so the am/pm marker follows the device locale, unlike the
        // English formatter built just below.
        val timeFormatter = SimpleDateFormat("hh:mm a")
        items[position].showTime?.let {
            itemBinding.dateText.text =
                formatter.parse(it)?.let { it1 ->
                    SimpleDateFormat(
                        "hh:mm a", Locale (
                            "en")
                    ).format(
                        it1
                    )
                }
                    ?.lowercase(
                        Locale.ROOT
                    )
        }
        // Both branches write the same time text and differ only in the strike-through flag.
        // ticketStatus must be non-null or !! throws.
        when (items[position].ticketStatus!!.lowercase(Locale.ROOT)){
            "sold out" -> {
                itemBinding.dateText.text =timeFormatter.format(formatter.parse(items[position].showTime)).lowercase(
                    Locale.ROOT
                )
                itemBinding.dateText.paintFlags = itemBinding.dateText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            else ->{
                itemBinding.dateText.text =timeFormatter.format(formatter.parse(items[position].showTime)).lowercase(
                    Locale.ROOT
                )
                // Clearing the flag is needed because a recycled view may still carry the
                // strike-through from an earlier sold-out row.
                itemBinding.dateText.paintFlags = itemBinding.dateText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

            }
        }

        // The format row starts hidden and is shown only when at least one format id equals an
        // attribute id.
        itemBinding.rootLayout.visibility =View.GONE
        // Collects the distinct lowercase shortnames matched so far, so a size above 1 means the
        // row has two or more different formats.
        var nameList =arrayListOf<String>()
        items[position].formats!!.forEach {
            // The stored attributes JSON is parsed again for every format id of every bound row.
            Gson().fromJson(repo.getStoringValue("attributes",""), AttributesResponseModel::class.java).data.forEach{ it2->
                if (it == it2.id){
                    itemBinding.rootLayout.visibility =View.VISIBLE
                    // The "oc" format is drawn as icons coloured by ticket status. Any other
                    // shortname is written to both priceText and timeText.
                    when(it2.shortname.lowercase(Locale.ROOT)){
                        "oc" -> {
                            itemBinding.posterIcon.visibility = View.VISIBLE
                            when(items[position].ticketStatus!!.lowercase(Locale.ROOT)){
                                "available" ->{
                                    itemBinding.cinemaLogo.setImageResource(R.drawable.iv_oc_white)
                                    itemBinding.posterIcon.setImageResource(R.drawable.iv_oc_white)
                                }
                                "fast selling","selling fast", "fast filling" ->{
                                    itemBinding.cinemaLogo.setImageResource(R.drawable.iv_oc_blue)
                                    itemBinding.posterIcon.setImageResource(R.drawable.iv_oc_blue)
                                }
                                else ->{
                                    itemBinding.cinemaLogo.setImageResource(R.drawable.iv_oc_grey)
                                    itemBinding.posterIcon.setImageResource(R.drawable.iv_oc_grey)
                                }
                            }
                        }
                        else ->{
                            itemBinding.priceText.text =it2.shortname
                            itemBinding.timeText.text =it2.shortname

                        }
                    }
                    if (!nameList.contains(it2.shortname.lowercase(
                            Locale.ROOT
                        ))){
                        nameList.add(it2.shortname.lowercase(Locale.ROOT) )
                    }
                    // For example, matches for "oc" and "2d" give a size of 2. The row then shows
                    // priceText, which holds the last non-oc shortname set, plus cinemaLogo
                    // because "oc" is present. timeText and posterIcon are hidden.
                    if (nameList.size>1){
                        itemBinding.priceText.visibility =View.VISIBLE
                        when{
                            nameList.contains("oc") ->{
                                itemBinding.cinemaLogo.visibility= View.VISIBLE
                            }

                        }
                        itemBinding.timeText.visibility =View.GONE
                        itemBinding.posterIcon.visibility =View.GONE
                    }else{
                        // With one distinct format, "oc" shows only the poster icon. Any other
                        // format shows only timeText with its shortname.
                        when{
                            nameList.contains("oc") ->{
                                itemBinding.posterIcon.visibility= View.VISIBLE
                                itemBinding.cinemaLogo.visibility= View.GONE
                                itemBinding.priceText.visibility= View.GONE
                                itemBinding.timeText.visibility =View.GONE
                            }
                            else ->{
                                itemBinding.timeText.visibility =View.VISIBLE
                                itemBinding.priceText.visibility =View.GONE
                                itemBinding.posterIcon.visibility =View.GONE
                                itemBinding.cinemaLogo.visibility =View.GONE
                            }
                        }
                    }
                }
            }
        }
        // Sold-out rows hide the format row even if formats matched above, overriding the earlier
        // VISIBLE.
        when (items[position].ticketStatus!!.lowercase(Locale.ROOT)){
            "sold out" ->{
                itemBinding.rootLayout.visibility =View.GONE
            }
        }
        when (items[position].ticketStatus!!.lowercase(Locale.ROOT)){
            "available" ->{
                itemBinding.cinemaNameText.visibility =View.GONE
                // setPadding takes raw pixels. Available rows hide the cinema name and use taller
                // vertical padding (38 against 15).
                itemBinding.timesContainer.setPadding(48, 38, 48, 38)
            }else ->{
            itemBinding.cinemaNameText.visibility =View.VISIBLE
            itemBinding.timesContainer.setPadding(48, 15, 48, 15)
        }
        }
        // A new listener is set on every bind, so it carries this row's current position.
        itemBinding.timesContainer.setOnClickListener(ItemClickListener(this,position,2))
    }

    override fun getFilter(): Filter {
        throw NotImplementedError()
    }

}
