/*
 * Orders cinemas nearest first by distance, with compareValues placing null distances ahead of all
 * others.
 */
package app.favourite

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem

class DistanceSortComparator : Comparator<CinemasResponseDataItem> {
    override fun compare(first: CinemasResponseDataItem, second: CinemasResponseDataItem): Int {
        return compareValues(first.distance, second.distance)
    }
}
