/*
 * Sorts favourite cinemas ahead of the others, since the negated flag false orders before true.
 */
package app.favourite

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem

class FavouriteSortComparator : Comparator<CinemasResponseDataItem> {
    override fun compare(first: CinemasResponseDataItem, second: CinemasResponseDataItem): Int {
        return compareValues(!first.isFavourite, !second.isFavourite)
    }
}
