package app.cinemas.home

import com.zentenia.evocinemas.repository.model.FilmsDataItem

// Orders films by the position of their id in the given list
class FilmOrderComparator22(
    private val list: List<Int?>,
) : Comparator<FilmsDataItem?> {
    override fun compare(
        o1: FilmsDataItem?,
        o2: FilmsDataItem?,
    ): Int {
        // Ids not in the list get -1 and sort first: with list [7, 3], ids 3, 9, 7 sort as 9, 7,
        // 3.
        val pos1 = list.indexOf(o1?.id)
        val pos2 = list.indexOf(o2?.id)

        return java.lang.Integer.compare(pos1, pos2)
    }
}
