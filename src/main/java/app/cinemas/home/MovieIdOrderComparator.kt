package app.cinemas.home

import com.zentenia.evocinemas.repository.model.FilmsDataItem
import java.util.Comparator

// Orders films by the position of their id in the given id list
class MovieIdOrderComparator<T>(private val order: ArrayList<String?>) :
    Comparator<FilmsDataItem?> {
    override fun compare(
        a: FilmsDataItem?,
        b: FilmsDataItem?
    ): Int {
        // A null film is looked up by a null id, exactly like a film with no id.
        return wd.m_2.J0(order, a?.id).compareTo(
            wd.m_2.J0(order, b?.id)
        )
    }
}
