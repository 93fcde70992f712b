/*
 * Shows one row per order grouping from a booking response, with its description, quantity and
 * pre-tax price. onCreateViewHolder inflates the row layout, and TicketViewHolder looks up its
 * three text views once. onBindViewHolder then fills those views from the grouping at the given
 * position, so a recycled row only has its text replaced.
 */
package app.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.GetBookingResponse
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity
import util.formatPrice

class TicketSummaryAdapter(
    activity: BookingConfirmationActivity,
    private var orderGroupings: List<GetBookingResponse.Data.OrderGrouping>,
    private var currency: String
) : RecyclerView.Adapter<TicketSummaryAdapter.TicketViewHolder>() {

    override fun getItemCount(): Int = orderGroupings.size

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val tickets = orderGroupings[position]
        holder.ticketTypeText.text = tickets.description
        // The quantity is prefixed with "x", so a grouping with quantity 2 shows "x2".
        holder.quantityText.text = "x${tickets.quantity}"
        // Currency is placed directly before the formatted pre-tax price, with no space between
        // them.
        holder.priceText.text = currency + tickets.pricebeforetax.formatPrice()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        // The parent is passed so that the row's layout params apply, and attachToRoot is false
        // because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inflate_ticket_summary_item, parent, false)
        return TicketViewHolder(view)
    }

    class TicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These ids must exist in inflate_ticket_summary_item, otherwise assigning the missing
         * view to a non-null property throws when the holder is created.
         */
        val ticketTypeText: AppCompatTextView = itemView.findViewById(R.id.ticketTypeTxtView)
        val quantityText: AppCompatTextView = itemView.findViewById(R.id.ticketQuantityTxtView)
        val priceText: AppCompatTextView = itemView.findViewById(R.id.ticketPriceTxtView)
    }
}
