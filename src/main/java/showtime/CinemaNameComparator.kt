/*
 * Orders showtime rows by cinema name, with a null name sorting before any non-null name.
 */
package showtime

import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema

class CinemaNameComparator() : Comparator<ShowTimeByDateAndCinema> {
    override fun compare(first: ShowTimeByDateAndCinema, second: ShowTimeByDateAndCinema): Int {
        return compareValues(first.cinemaName, second.cinemaName)
    }

}
