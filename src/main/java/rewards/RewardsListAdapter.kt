/*
 * Shows a list of strings in the rewards_list layout, binding each position's string as the text
 * of a TextLabelBinding.
 */
package rewards

import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.databinding.TextLabelBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity
import android.widget.Filter

class RewardsListAdapter(eRewardsActivity: ERewardsActivity, private val items: ArrayList<String>) :
    BaseRecyclerAdapter<ViewDataBinding>(eRewardsActivity) {
    override fun getItemLayoutId() = R.layout.rewards_list


    /**
     * Filtering is not supported, and any call throws NotImplementedError.
     */
    override fun getFilter(): Filter = throw NotImplementedError()

    override fun countItems() = items.size

    /**
     * The binding must be a TextLabelBinding, or the cast throws.
     */
    override fun bindItem(holder: BaseRecyclerAdapter.CinemaHolder, item: ViewDataBinding, position: Int) {
        (item as TextLabelBinding).setText(items[position])
    }

}
