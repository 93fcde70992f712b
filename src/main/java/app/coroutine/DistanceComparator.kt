/*
 * Orders sorted-cinemas data items by distance, smallest first.
 */
package app.coroutine

import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel.SortedCinemasDataItem
import java.util.Comparator

class DistanceComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Both elements are cast to the data item type, so any other element type throws.
        return compareValues((first as SortedCinemasDataItem).distance, (second as SortedCinemasDataItem).distance)
    }
}
