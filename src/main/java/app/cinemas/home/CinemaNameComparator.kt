/*
 * Sorts cinema items by name; compareValues places items with a null name first.
 */
package app.cinemas.home

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import java.util.Comparator

class CinemaNameComparator<T> : Comparator<CinemasResponseDataItem> {
    override fun compare(
        o1: CinemasResponseDataItem,
        o2: CinemasResponseDataItem
    ): Int {
        return compareValues(o1.name, o2.name)
    }
}
