/*
 * Binds each card from the given list into a cards_list row through FlaggedLabelBinding, showing
 * its last four digits and a brand flag. Taps on the row's left image go to a ViewClickListener
 * built with this adapter and the row position. A card id string is handed out through
 * onDeleteClick.
 */
package app.mycards

import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.databinding.FlaggedLabelBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.elevate.CardsDetailsResponseModel
import com.zentenia.evocinemas.ui.main.HomeActivity

class CardsAdapter(
    @JvmField val activity : HomeActivity,
    val cards : List<CardsDetailsResponseModel.Data.Cards>,
    val onDeleteClick : (String) -> Unit

) : BaseRecyclerAdapter<ViewDataBinding>(activity) {

    override fun getFilter(): Filter {
        throw NotImplementedError()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.cards_list
    }

    override fun countItems(): Int {
         return cards.count()

    }

    override fun bindItem(
        holder: CinemaHolder,
        binding: ViewDataBinding,
        position: Int
    ) {
        (binding as FlaggedLabelBinding).apply {

            last4 = cards[position].last4
            // The type match is exact and case-sensitive, so any other type leaves both flags
            // false.
            secondFlag = cards[position].type == "visa"
            firstFlag = cards[position].type == "amex"

        leftImage.setOnClickListener {
            ViewClickListener(this@CardsAdapter, position, 0).onClick(it)
        }

        }
    }
}
