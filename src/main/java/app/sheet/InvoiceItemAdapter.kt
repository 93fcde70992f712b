/*
 * Lists one row per order grouping. Each row binds its OrderGrouping into an OrderGroupingBinding
 * and overwrites the price label with the formatted pre-tax price.
 */
package app.sheet

import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.databinding.OrderGroupingBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.OrderGrouping
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity
import util.formatPrice

class InvoiceItemAdapter(
    activity: InvoiceDetailsActivity,
    private var orderGroupings: List<OrderGrouping>
) : BaseRecyclerAdapter<ViewDataBinding>(activity) {
    /**
     * The row count equals the list size, so position always indexes orderGroupings within bounds.
     */
    override fun countItems(): Int = orderGroupings.size

    override fun getItemLayoutId(): Int = R.layout.inflate_ticket_invoice_item

    override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, position: Int) {
        val b: OrderGroupingBinding = binding as OrderGroupingBinding
        b.setOrderGrouping(orderGroupings[position])
        // The escaped \$ is a literal dollar sign written in front of the formatted price.
        b.priceText.text = "\$${orderGroupings[position].pricebeforetax?.formatPrice()}"
    }

    override fun getFilter(): Filter {
        throw NotImplementedError()
    }
}
