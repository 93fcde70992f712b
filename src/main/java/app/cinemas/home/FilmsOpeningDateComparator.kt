/*
 * Orders films by opening date, parsing each date string with the given format on every
 * comparison; null films or dates sort first.
 */
package app.cinemas.home

import com.zentenia.evocinemas.repository.model.FilmsDataItem
import java.text.SimpleDateFormat

class FilmsOpeningDateComparator(
  private val dateFormat: SimpleDateFormat
) : Comparator<FilmsDataItem?> {

  override fun compare(o1: FilmsDataItem?, o2: FilmsDataItem?): Int =
    compareValues(o1?.openingDate?.let { dateFormat.parse(it) }, o2?.openingDate?.let { dateFormat.parse(it) })
}
