/*
 * Shows ticket types in a RecyclerView, one row per Tickettype. Each row shows the type's
 * description and its currency, a space, and the formatted pre-tax value. A tap on a row passes
 * that row's Tickettype to the listener given at construction: a TicketTypeDialog held through the
 * OnTicketTypeClickListener interface.
 */
package app.seatselection.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.Tickettype
import util.formatPrice

class TicketTypeAdapter(context: Context, tickets: ArrayList<Tickettype>, onTicketTypeClickListener: TicketTypeDialog) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var tickets: List<Tickettype> = tickets
    /**
     * Assigning a TicketTypeDialog to this field requires that dialog to implement
     * OnTicketTypeClickListener.
     */
    private var onTicketTypeClickListener: OnTicketTypeClickListener = onTicketTypeClickListener

    override fun getItemCount() = tickets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TicketTypeViewHolder
        viewHolder.typeTextView.text = tickets[position].description
        viewHolder.priceTextView.text =
            tickets[position].currency + " " + tickets[position].valueBeforeTax.formatPrice()
        // The click lambda captures the position at bind time. Each bind sets a new listener,
        // replacing the one left from the row's previous item.
        viewHolder.parentLayout.setOnClickListener { onTicketTypeClickListener.onTicketTypeSelected(tickets[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketTypeViewHolder {
        // Inflated with attachToRoot set to false, because RecyclerView adds the item view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.inflate_ticket_type_item, parent, false)
        return TicketTypeViewHolder(view)
    }

    /**
     * The three views are found once per holder and reused on every bind.
     */
    class TicketTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeTextView: AppCompatTextView = itemView.findViewById(R.id.ticketTypeTxtView)
        val priceTextView: AppCompatTextView = itemView.findViewById(R.id.ticketPriceTxtView)
        val parentLayout: LinearLayout = itemView.findViewById(R.id.ticketTypeParentLayout)
    }

    interface OnTicketTypeClickListener {
        fun onTicketTypeSelected(tickettype: Tickettype)
    }

    /** The listener a seat's ticket-type choice goes to. */
    interface TicketTypeCallback : OnTicketTypeClickListener
}
