package app.upload.ui

import android.content.Context
import android.widget.Filter
import app.base.BaseRecyclerAdapter
import app.databinding.TextPairBinding
import com.zentenia.evocinemas.R

/**
 * Rows of a title and its line of text (sync_cards_list): the benefits of linking a card.
 */
class MultiTypeAdapter(context: Context, private val titles: List<String>, private val descriptions: List<String>) :
    BaseRecyclerAdapter<TextPairBinding>(context) {

    override fun getItemLayoutId() = R.layout.sync_cards_list

    override fun getFilter(): Filter = throw NotImplementedError()

    override fun countItems() = titles.size

    override fun bindItem(holder: CinemaHolder, item: TextPairBinding, position: Int) {
        item.setFirstValue(titles[position])
        item.setSecondValue(descriptions[position])
    }
}
