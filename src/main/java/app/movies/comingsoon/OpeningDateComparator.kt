package app.movies.comingsoon

import com.zentenia.evocinemas.repository.model.FilmsDataItem
import java.text.SimpleDateFormat

internal class OpeningDateComparator(val format: SimpleDateFormat) : Comparator<Any?> {
    /**
     * Sorts earliest opening date first. Every item must be a FilmsDataItem with a parseable date,
     * or compare throws.
     */
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        format.parse((o1 as FilmsDataItem?)?.openingDate),
        format.parse((o2 as FilmsDataItem?)?.openingDate)
    )
}
