/*
 * Binds each FilmsDataItem to a coming_soon_adapter row through FilmInfoBinding3, and opens
 * ComingSoonActivity with that film when its card is tapped. BaseRecyclerAdapter takes the layout
 * id and the item count from this class, then calls bindItem for each position. Filtering is not
 * supported, and getFilter throws.
 */
package app.movies.comingsoon

import android.content.Context
import android.content.Intent
import com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonActivity
import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.base.BaseRecyclerAdapter.CinemaHolder
import app.databinding.FilmInfoBinding3
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import java.text.SimpleDateFormat

class ComingSoonAdapter(context: Context, val films: List<FilmsDataItem>) : BaseRecyclerAdapter<ViewDataBinding>(context) {
    override fun getFilter(): Filter {
        throw NotImplementedError()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.coming_soon_adapter
    }

    override fun countItems(): Int {
        return films.size
    }

    override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, position: Int) {
        val filmInfo = binding as FilmInfoBinding3
        // The T and Z are quoted literals, so no zone is read and the time parses in the device's
        // default zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val film = films[position]
        film?.let {
            filmInfo.film = it
            // Cleared first because rows are reused. It stays null when no image has code
            // x600y900, and the last matching image wins.
            filmInfo.images = null
            it.images?.forEach {
                if (it?.code.equals("x600y900")) filmInfo.images = it
            }
            // A parseable opening date is shown as the full month name and a two-digit day. A date
            // in another format makes parse throw.
            film.openingDate?.let {
                val date = sdf.parse(it)
                val sdf = SimpleDateFormat("MMMM dd")
                filmInfo.textCaption.text = date?.let { sdf.format(it) }
            }
            // Hidden by default and shown only when the first emblem is non-null, with that emblem
            // as its text.
            filmInfo.tvAdvanceLabel.visibility = View.GONE
            film.emblems?.let {
                if (it.isNotEmpty()) {
                    val hvHtml: String? = it.first()
                    hvHtml?.let {
                        filmInfo.tvAdvanceLabel.visibility = View.VISIBLE
                        filmInfo.tvAdvanceLabel.text = it
                    }
                } else {
                    filmInfo.tvAdvanceLabel.visibility = View.GONE
                }

            }
        }

        filmInfo.imagePoster.setClipToOutline(true)
        // putExtra with a FilmsDataItem compiles only if that type is Serializable or Parcelable.
        filmInfo.card.setOnClickListener {
            context.startActivity(Intent(context, ComingSoonActivity::class.java).putExtra("ComingSoonHero", films[position]))
        }
    }
}
