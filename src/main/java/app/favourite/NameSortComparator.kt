/*
 * Sorts cinemas by the natural ordering of their names; compareValues ranks a null name first.
 */
package app.favourite

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem

class NameSortComparator : Comparator<CinemasResponseDataItem> {
    override fun compare(first: CinemasResponseDataItem, second: CinemasResponseDataItem): Int {
        return compareValues(first.name, second.name)
    }
}
