package showtimes

import androidx.lifecycle.Observer
import app.venue.theatre.NowShowingAdapter
import app.venue.theatre.ShowTimeSelectAction
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinemaResponse
import com.zentenia.evocinemas.ui.main.venues.theatre.FilmsGridLayoutManager
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity

/**
 * Lists the venue's films that have showtimes on the date at this position of the date strip, each
 * with its next showtime.
 */
class ShowTimeObserver(private val position: Int, private val activity: VenueActivity) : Observer<ShowTimeByDateAndCinemaResponse?> {
    override fun onChanged(value: ShowTimeByDateAndCinemaResponse?) {
        val showTimes = ArrayList(value?.data ?: emptyList())
        val films = activity.films.filterTo(ArrayList()) { film -> showTimes.any { it.filmId == film?.id } }
        activity.viewModel.loading.value = false
        activity.cinemaAdapter = NowShowingAdapter(activity, films, showTimes, true, activity.showTimeSelectedDate, ShowTimeSelectAction(activity))
        activity.dataBinding.moviesRv.layoutManager = FilmsGridLayoutManager(activity, ArrayList(films.filterNotNull()), position)
        activity.dataBinding.moviesRv.adapter = activity.cinemaAdapter
        // A date without this venue's films says so under the date strip.
        activity.dataBinding.tvNoShowTimes.visibility = if (films.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }
}
