/*
 * Orders cinemas by name in natural order via compareValues, with null names before all others.
 */
package app.favourite

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem

class NameComparator : Comparator<CinemasResponseDataItem> {
    override fun compare(first: CinemasResponseDataItem, second: CinemasResponseDataItem): Int {
        return compareValues(first.name, second.name)
    }
}
