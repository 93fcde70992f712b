/*
 * Sorts cinema items by ascending distance; compareValues puts a null distance before any set one.
 */
package app.cinemas.home

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem

class CinemaDistanceComparator : Comparator<CinemasResponseDataItem> {
  override fun compare(o1: CinemasResponseDataItem, o2: CinemasResponseDataItem): Int =
    compareValues(o1.distance, o2.distance)
}
