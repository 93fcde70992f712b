/*
 * Orders films by where their id sits in the given list; an unlisted id or a null item gets
 * indexOf -1 and sorts first.
 */
package wb

import com.zentenia.evocinemas.repository.model.FilmsDataItem
import java.util.Comparator

class FilmIndexComparator(private val list: List<String>):Comparator<FilmsDataItem?>{
    override fun compare(first: FilmsDataItem?, second: FilmsDataItem?): Int {
        val firstIndex = list.indexOf(first?.id)
        val secondIndex = list.indexOf(second?.id)
        return firstIndex.compareTo(secondIndex)
    }
}
