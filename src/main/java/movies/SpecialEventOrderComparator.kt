package movies

import com.zentenia.evocinemas.repository.model.FilmsDataItem
import java.util.Comparator

// Orders films by their position in the pack's film id list.
class SpecialEventOrderComparator(private val list: List<String>) : Comparator<FilmsDataItem?> {
    /**
     * Ids missing from the list get index -1 and sort first. For example, [30,10,20] orders ids
     * 30,10,20.
     */
    override fun compare(o1: FilmsDataItem?, o2: FilmsDataItem?): Int {
        val integer = list.indexOf(o1?.id)
        return compareValues(integer, list.indexOf(o2?.id))
    }
}
