/*
 * Sorts favourite rows before the rest by comparing negated flags, where false orders before true.
 */
package showtime

import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema

class FavouriteStatusComparator() : Comparator<ShowTimeByDateAndCinema> {
    override fun compare(first: ShowTimeByDateAndCinema, second: ShowTimeByDateAndCinema): Int {
        return compareValues(!first.isFavourite, !second.isFavourite)
    }

}
