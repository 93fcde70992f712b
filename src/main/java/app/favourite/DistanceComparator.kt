/*
 * Orders cinemas by ascending distance; compareValues puts a null distance before any non-null
 * one.
 */
package app.favourite

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem

class DistanceComparator : Comparator<CinemasResponseDataItem> {
    override fun compare(first: CinemasResponseDataItem, second: CinemasResponseDataItem): Int {
        return compareValues(first.distance, second.distance)
    }
}
