/*
 * Orders showtime rows by their cinema's distance, found by exact id match in the activity's
 * sorted cinema list; a cinema with no match or no distance counts as null and sorts first.
 */
package showtime

import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity

class DistanceComparator(val activity: ShowTimeActivity) : Comparator<ShowTimeByDateAndCinema> {
    override fun compare(first: ShowTimeByDateAndCinema, second: ShowTimeByDateAndCinema): Int {
        return compareValues(activity.getSortedCinemas().find { it.id.equals(first.cinemaId, false) }?.distance,
                activity.getSortedCinemas().find { it.id.equals(second.cinemaId, false) }?.distance)
    }

}
