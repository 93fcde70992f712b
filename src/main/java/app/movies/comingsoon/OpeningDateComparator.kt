package app.movies.comingsoon

import com.zentenia.evocinemas.repository.model.FilmsDataItem
import java.text.SimpleDateFormat

internal class OpeningDateComparator(val format: SimpleDateFormat) : Comparator<Any?> {
    /**
     * Sorts earliest opening date first. Items without an opening date sort first. Every item must
     * be a FilmsDataItem, and any date present must be parseable, or compare throws.
     */
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o1 as FilmsDataItem?)?.openingDate?.let { format.parse(it) },
        (o2 as FilmsDataItem?)?.openingDate?.let { format.parse(it) }
    )
}
