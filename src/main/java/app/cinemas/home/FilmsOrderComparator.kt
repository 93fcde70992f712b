package app.cinemas.home

import com.zentenia.evocinemas.repository.model.FilmsDataItem

// Orders films by the position of their id in sortedIds.
class FilmsOrderComparator(
  private val sortedIds: List<String?>
) : Comparator<FilmsDataItem?> {

  /**
   * Ids missing from sortedIds get index -1, so those films sort before every listed one.
   */
  override fun compare(o1: FilmsDataItem?, o2: FilmsDataItem?): Int =
    compareValues(sortedIds.indexOf(o1?.id), sortedIds.indexOf(o2?.id))
}
