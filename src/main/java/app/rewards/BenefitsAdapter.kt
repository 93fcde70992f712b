/*
 * Shows each string of a benefits list as one row of the benefits_list layout, binding its text
 * and a flag that is true only when the adapter's variant is 1.
 */
package app.rewards

import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.databinding.TextFieldBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.HomeActivity

class BenefitsAdapter(activity: HomeActivity, val variant: Int, val benefitsResponseModel: List<String>) :
    BaseRecyclerAdapter<ViewDataBinding>(activity) {

    override fun getItemLayoutId(): Int = R.layout.benefits_list

    override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, position: Int) {
        // The cast throws ClassCastException if the inflated layout's binding is not a
        // TextFieldBinding.
        with(binding as TextFieldBinding) {
            text = benefitsResponseModel[position]
            flag = (variant == 1)
        }
    }

    override fun getFilter(): Filter {
        TODO()
    }

    override fun countItems() = benefitsResponseModel.size
}
