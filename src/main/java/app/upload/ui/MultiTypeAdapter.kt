package app.upload.ui

import android.content.Context
import com.zentenia.evocinemas.repository.model.OrderGrouping
import util.formatPrice
import android.widget.Filter
import app.base.BaseRecyclerAdapter
import app.databinding.TextPairBinding
import com.zentenia.evocinemas.R

/**
 * Rows of a title and its line of text (sync_cards_list): the benefits of linking a card.
 */
class MultiTypeAdapter(context: Context, private val titles: List<String>, private val descriptions: List<String>) :
    BaseRecyclerAdapter<TextPairBinding>(context) {

    /** A booking's ticket lines (the cancellation summary): each line's description and count, and its price. */
    constructor(context: Context, orderGroupings: List<OrderGrouping>) : this(context,
        orderGroupings.map { "${it.description} x${it.quantity}" }, orderGroupings.map { "$" + (it.pricebeforetax ?: 0.0).formatPrice() })

    override fun getItemLayoutId() = R.layout.sync_cards_list

    override fun getFilter(): Filter = throw NotImplementedError()

    override fun countItems() = titles.size

    override fun bindItem(holder: CinemaHolder, item: TextPairBinding, position: Int) {
        item.setFirstValue(titles[position])
        item.setSecondValue(descriptions[position])
    }
}
