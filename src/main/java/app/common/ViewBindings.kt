/*
 * Binding helpers that load images with Picasso and build composed, white-coloured info lines for
 * movie text views. Each text builder appends pieces with " | " separators only when an earlier
 * piece is present. It then hides the view when the result is empty. The seats helper lists each
 * seat of the TICKET orders, prefixed with a venue-derived tag.
 */
package app.common

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.OrderGrouping
import com.squareup.picasso.Picasso

object ViewBindings {

    @JvmStatic
    fun loadHorizontalImage(imageView: ImageView?, imageUrl: String?) {
        // A null or empty URL skips the load entirely, so the view keeps whatever image it had.
        if (imageUrl?.isNotEmpty() == true) Picasso.get().load(imageUrl).placeholder(R.drawable.placeholderimage_horizontal).into(imageView)
    }

    @JvmStatic
    fun loadVerticalImage(imageView: ImageView?, imageUrl: String?) {
        if (imageUrl?.isNotEmpty() == true) Picasso.get().load(imageUrl).placeholder(R.drawable.placeholderimage_vertical).into(imageView)
    }

    @JvmStatic
    fun loadVenueImage(imageView: ImageView?, imageUrl: String?) {
        if (imageUrl?.isNotEmpty() == true) Picasso.get().load(imageUrl).placeholder(R.drawable.placeholderimage_venue).into(imageView)
    }

    @JvmStatic
    fun setTitleAndSubtitle(view: AppCompatTextView, title: String?, subtitle: String?) {
        val builder = SpannableStringBuilder()
        var greenSpan = ForegroundColorSpan(view.resources.getColor(R.color.white))
        var start = builder.length
        // The if covers only the append. setSpan always runs, over an empty range when the title
        // is empty.
        if (!title.isNullOrEmpty())
        builder.append(title)
        builder.setSpan(greenSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        greenSpan = ForegroundColorSpan(view.resources.getColor(R.color.white))
        start = builder.length
        // The separator appears only after a title. "Dune" with subtitle "English" gives "Dune |
        // Subtitle : English".
        if (!subtitle.isNullOrEmpty()) {
            if (!title.isNullOrEmpty()) {
                builder.append(" | Subtitle : $subtitle")
            } else {
                builder.append("Subtitle : $subtitle")
            }
        }
        builder.setSpan(greenSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = builder
        // GONE only when both title and subtitle were empty.
        view.visibility = if (view.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setMovieInfo(view: AppCompatTextView, format: String?, runningTime: String?, languages: List<String>?) {
        val tface = ResourcesCompat.getFont(view.context, R.font.avenir_next_medium_ff)
        val type = Typeface.create(tface, Typeface.NORMAL)
        val builder = SpannableStringBuilder()
        var greenSpan = ForegroundColorSpan(view.resources.getColor(R.color.elevate_white))
        var start = builder.length

        if (!format.isNullOrEmpty()) {
            builder.append(format)
            // The typeface span covers 0 to format.length, which matches the format text because
            // the builder starts empty.
            builder.setSpan ( object : TypefaceSpan(null as String?) {
                override fun updateDrawState(ds: TextPaint) {
                    ds.setTypeface(type)
                }
            }, 0, format.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.setSpan(greenSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        greenSpan = ForegroundColorSpan(view.resources.getColor(R.color.white))
        start = builder.length
        // The nested if/else is the body of this if, so nothing is appended without a running
        // time.
        if (!runningTime.isNullOrEmpty())
            if (!format.isNullOrEmpty()) {
                builder.append(" | $runningTime mins")
            } else {
                builder.append("$runningTime mins")
            }
        builder.setSpan(greenSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        greenSpan = ForegroundColorSpan(view.resources.getColor(R.color.white))
        start = builder.length
        // The first language gets " | " if anything precedes it, and later ones get ", ". For
        // example, "2D", "120" and ["English", "Spanish"] give "2D | 120 mins | English, Spanish".
        if (!languages.isNullOrEmpty())
            languages.forEachIndexed { index, language ->
                if (index == 0) {
                    if (!runningTime.isNullOrEmpty()) {
                        builder.append(" | $language")
                    } else if (!format.isNullOrEmpty()) {
                        builder.append(" | $language")
                    } else {
                        builder.append(language)
                    }
                } else {
                    builder.append(", $language")
                }
            }
        builder.setSpan(greenSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = builder
        view.visibility = if (view.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The cancellation summary's seats line: the same text as the invoice's. */
    @JvmStatic
    fun setOrderGrouping(view: TextView, orders: List<OrderGrouping>?, screenName: String?) = setSeatsText(view, orders, screenName)

    @JvmStatic
    fun setSeatsText(view: TextView, orders: List<OrderGrouping>?, venueId: String?) {
        var sSeats = ""
        orders?.let {
            val newOrderList = arrayListOf<OrderGrouping>()
            it.forEach { order ->
                if (order.type == "TICKET") {
                    newOrderList.add(order)
                }
            }
            newOrderList.forEach { order ->
                val seats = order.seats ?: ""
                // A comma-separated seats string is split so each seat gets its own prefix. Venue
                // "Screen 5" with "A1, A2" gives "T5-A1, T5-A2".
                if (seats.contains(",")) {
                    val seatsList = seats.split(",")
                    seatsList.forEach { seat ->
                        sSeats = if (sSeats.isNotEmpty()) "$sSeats, T${venueId?.substringAfter(" ")}-${seat.trim()}" else "T${venueId?.substringAfter(" ")}-${seat.trim()}"
                    }
                } else {
                    sSeats = if (sSeats.isNotEmpty()) "$sSeats, T${venueId?.substringAfter(" ")}-${order.seats?.trim()}" else "T${venueId?.substringAfter(" ")}-${order.seats?.trim()}"
                }
            }
        }
        // With null orders or no ticket orders, the text is just "Your Seats: ".
        view.text = "Your Seats: $sSeats"

    }
}
