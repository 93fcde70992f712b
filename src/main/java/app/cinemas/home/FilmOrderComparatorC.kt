package app.cinemas.home

import androidx.recyclerview.widget.b_2
import com.zentenia.evocinemas.repository.model.FilmsDataItem

/**
 * A comparator that orders [FilmsDataItem] objects by the position
 * of their IDs in the [order] list.
 */
class FilmOrderComparatorC(
    val order: ArrayList<*>
) : Comparator<FilmsDataItem> {

    /**
     * Compares two [FilmsDataItem] objects based on their index in the [order] list.
     */
    override fun compare(a: FilmsDataItem?, b: FilmsDataItem?): Int {
        // Get the index of the first item's ID in the order list.
        val ai = order.indexOf(a?.id)

        // Compares it with the index of the second item's ID.
        return b_2.b(order, b?.id, ai)
    }
}
