/*
 * Binds each film in a venue's film list to a card showing its title, its "x600y900" poster and,
 * when show times are enabled and any match the film, a next-show time. The next-show time, the
 * "more" label and the poster each get a click listener that carries the row position. Show times
 * are matched to films by comparing film ids on every bind, so the whole show-time list is scanned
 * once per row.
 */
package app.venue.theatre

import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.databinding.NextShowBaseBinding
import app.cinemas.home.ItemClickListener
import app.mycards.ViewClickListener
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity
import java.text.SimpleDateFormat
import java.util.Locale

class NowShowingAdapter(val activity: VenueActivity, val films : ArrayList<FilmsDataItem?>, val showTimes : ArrayList<ShowTimeByDateAndCinema>, val showTimeVisible : Boolean, val selectedDate : String, onShowTimeClick : ShowTimeSelectAction) : BaseRecyclerAdapter<ViewDataBinding>(activity) {

    /**
     * Holds the ShowTimeSelectAction as a plain function type. This works because that action
     * accepts a nullable film, so it also fits a function taking a non-null film.
     */
    val onShowTimeClick : (ShowTimeByDateAndCinema, ArrayList<ShowTimeByDateAndCinema>, FilmsDataItem) -> Unit = onShowTimeClick

    // The venue these films play at.
    val cinemaId: String? get() = activity.viewModel.searchText.value

    /**
     * Parses API timestamps. The trailing Z is quoted, so it is matched as literal text and not
     * read as a time zone.
     */
    val timeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en"))

    override fun getFilter(): Filter {
        throw NotImplementedError()
    }

    override fun countItems() = films.size

    override fun getItemLayoutId() = R.layout.venues_now_showing_adapter

    override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, i: Int) {

        binding as NextShowBaseBinding

        binding.setTitle(films[i]?.title)
        films[i]?.let {
            // The poster is the first image whose code is exactly "x600y900". If no image matches,
            // the URL passed is null. With a null or empty image list, no call is made.
            if(!it.images.isNullOrEmpty()) binding.setImageUrl(it.images.firstOrNull { img -> img?.code == "x600y900" }?.imageUrl)
        }
        binding.icon.clipToOutline = true

        // Show times for this film come from a case-sensitive id comparison.
        val filteredShowTimes = showTimes.filter {
            it.filmId.equals(films[i]?.id, false)
        }
        // The three next-show views are shown or hidden together, so none of them appears without
        // the others.
        if(filteredShowTimes.isNotEmpty() && showTimeVisible) {
            binding.nextShowTv.visibility = View.VISIBLE
            binding.nxtShow.visibility = View.VISIBLE
            binding.moreTv.visibility = View.VISIBLE
            // Takes the first matching entry in list order and reformats it as a 12-hour clock
            // time. For example, a show time of 18:30:00.000 shows as 06:30 PM in an English
            // locale. Text that doesn't match timeFormat makes parse throw a ParseException.
            binding.nextShowTv.text = SimpleDateFormat("hh:mm a").format(
                timeFormat.parse(
                    filteredShowTimes.first().showTime
                )
            )
        } else {
            binding.nextShowTv.visibility = View.GONE
            binding.nxtShow.visibility = View.GONE
            binding.moreTv.visibility = View.GONE
        }

        // The listeners are attached on every bind, even while their views are hidden.
        binding.nextShowTv.setOnClickListener(ViewClickListener(this, i, 5))

        binding.moreTv.setOnClickListener(ItemClickListener(this, i, 3))

        binding.icon.setOnClickListener(ItemClickListener(this, i, 3))

    }

}
