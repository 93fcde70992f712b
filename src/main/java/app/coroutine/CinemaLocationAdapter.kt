package app.coroutine

import android.content.Context
import android.widget.Filter
import app.base.BaseRecyclerAdapter
import app.databinding.CheckBoxTextBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem

/**
 * The rows of the default-cinema picker: each cinema's name on a check box, with "city, state"
 * under it; the cinema marked isCinemaSelected is checked. Tapping another row reports the old
 * position, the new one and the cinema's name; the listener moves the mark.
 */
class CinemaLocationAdapter(
    context: Context,
    private val cinemas: List<CinemasResponseDataItem>,
    private val listener: (Int, Int, String?) -> Unit
) : BaseRecyclerAdapter<CheckBoxTextBinding>(context) {

    override fun getFilter(): Filter = throw NotImplementedError()

    override fun getItemLayoutId(): Int = R.layout.view_holder_cinema_locations

    override fun countItems(): Int = cinemas.size

    override fun bindItem(holder: CinemaHolder, item: CheckBoxTextBinding, position: Int) {
        val cinema = cinemas[position]
        item.setLabel(cinema.name)
        item.executePendingBindings()
        item.checkBox.isChecked = cinema.isCinemaSelected
        item.actionText.text = listOfNotNull(cinema.city?.firstOrNull(), cinema.states?.firstOrNull())
            .filter { it.isNotEmpty() }.joinToString(", ")
        val onTap = { _: android.view.View ->
            val selectedPosition = cinemas.indexOfFirst { it.isCinemaSelected }
            val tapped = holder.adapterPosition
            // A tap on the marked row only keeps its box checked.
            if (tapped != selectedPosition) listener(if (selectedPosition < 0) tapped else selectedPosition, tapped, cinemas[tapped].name)
            else item.checkBox.isChecked = true
        }
        item.checkBox.setOnClickListener(onTap)
        item.root.setOnClickListener(onTap)
    }
}
