/*
 * Puts favourites first: negating the flag turns them into false, which compareValues sorts before
 * true.
 */
package app.favourite

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem

class FavouriteFirstComparator : Comparator<CinemasResponseDataItem> {
    override fun compare(first: CinemasResponseDataItem, second: CinemasResponseDataItem): Int {
        return compareValues(!first.isFavourite, !second.isFavourite)
    }
}
