/*
 * Sorts films by where their id appears in the list, so list [b, a] places film b before film a.
 */
package wb

import com.zentenia.evocinemas.repository.model.FilmsDataItem
import java.util.Comparator

class ListOrderComparator(private val list: List<String>):Comparator<FilmsDataItem?>{
    override fun compare(first: FilmsDataItem?, second: FilmsDataItem?): Int {
        return list.indexOf(first?.id).compareTo(list.indexOf(second?.id))
    }
}
