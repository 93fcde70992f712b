/*
 * Shows one RecyclerView row per order grouping. Each holder inflates the ticket summary layout
 * once, and binding fills it from the grouping at its position with the description, quantity and
 * currency-prefixed pre-tax price.
 */
package app.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import util.formatPrice

class TicketSummaryAdapter(
    context: Context,
    items: ArrayList<CreateOrderResponse.Data.OrderGrouping>,
    var currency: String
) :
    RecyclerView.Adapter<TicketSummaryAdapter.TicketSummaryViewHolder>() {

    /**
     * Holds the same list object the caller passed in, so the caller's changes show here as well;
     * the list redraws only after a notify call.
     */
    var items: MutableList<CreateOrderResponse.Data.OrderGrouping> = items

    class TicketSummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ticketTypeText: AppCompatTextView = itemView.findViewById(R.id.ticketTypeTxtView)
        val quantityText: AppCompatTextView =
            itemView.findViewById(R.id.ticketQuantityTxtView)
        val priceText: AppCompatTextView = itemView.findViewById(R.id.ticketPriceTxtView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TicketSummaryViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.inflate_ticket_summary_item, parent, false)
        return TicketSummaryViewHolder(view)
    }

    override fun onBindViewHolder(holder: TicketSummaryViewHolder, position: Int) {
        holder.ticketTypeText.text = items[position].description
        // The quantity reads as "x" followed by the number, so a quantity of 2 shows as x2.
        holder.quantityText.text = "x" + items[position].quantity
        // The currency is joined with no space in front of the formatted price, and a new currency
        // value shows only on rows bound after the change.
        holder.priceText.text = currency + items[position].pricebeforetax.formatPrice()
    }

    override fun getItemCount() = items.size
}
