package app.cinemas.home

import androidx.recyclerview.widget.b_2
import com.zentenia.evocinemas.repository.model.FilmsDataItem

/**
 * A comparator that orders [FilmsDataItem] objects by the position
 * of their IDs in the [order] list.
 *
 * @param order The list containing film IDs in the desired display sequence.
 */
class FilmOrderComparator(val order: ArrayList<*>) : Comparator<FilmsDataItem> {

    /**
     * Compares two [FilmsDataItem] objects (o1, o2) by the indices of their IDs in the [order] list.
     */
    override fun compare(o1: FilmsDataItem?, o2: FilmsDataItem?): Int {
        // Index of the first item's ID in the order list
        val i = order.indexOf(o1?.id)

        // Compares it with the index of the second item's ID
        return b_2.b(order, o2?.id, i)
    }
}
