package showtime

import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity

/**
 * Orders a film's cinema rows as the showtimes dispatcher does: the venue the screen came from (or
 * else the chosen cinema) first, then favourites, then the nearest, or by name when no distances
 * are stored.
 */
fun ShowTimeActivity.orderCinemas(showTimesByCinema: LinkedHashMap<String, ArrayList<ShowTimeByDateAndCinema>>) {
    val first = intent?.getStringExtra("cinemaIdFromVenue") ?: preferenceHelper.getStoringValue("cinemaId", "")
    val distances = if (preferenceHelper.getStoringValue("sortedCinemas", "").isNotEmpty())
        getSortedCinemas().associate { it.id to it.distance } else emptyMap()
    val ordered = showTimesByCinema.entries.sortedWith(compareBy(
        { it.key != first },
        { !viewModel.favouriteCinemaIds.contains(it.key) },
        { distances[it.key] ?: Double.MAX_VALUE },
        { cinemasList.firstOrNull { cinema -> cinema.id == it.key }?.name.orEmpty() },
    )).map { it.key to it.value }
    showTimesByCinema.clear()
    ordered.forEach { (cinemaId, showTimes) -> showTimesByCinema[cinemaId] = showTimes }
}
