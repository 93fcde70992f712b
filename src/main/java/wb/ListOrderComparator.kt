package wb

import com.zentenia.evocinemas.repository.model.FilmsDataItem
import app.util.collections.m_2
import java.util.Comparator

/**
 * A null item is looked up by a null id, not rejected.
 */
class ListOrderComparator(private val list: List<Int>):Comparator<FilmsDataItem?>{
    override fun compare(first: FilmsDataItem?, second: FilmsDataItem?): Int {
        return m_2.J0(list, first?.id).compareTo(m_2.J0(list, second?.id))
    }
}
