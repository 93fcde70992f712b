package app.seatselection.callbacks

import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.Seat
import com.zentenia.evocinemas.repository.model.Tickettype
import kotlin.jvm.internal.Ref

/**
 * The ticket-type picker of one seat (layout dialog_seat_type): the seat's name, its area's ticket
 * types and the "apply to all seats" box, whose state goes to isApplyAllSeatsChecked. A picked type
 * goes to [listener].
 */
class TicketTypeDialog(
    context: Context,
    seat: Seat,
    ticketTypes: ArrayList<Tickettype>,
    isApplyAllSeatsChecked: Ref.BooleanRef,
) : Dialog(context, R.style.CustomAlertDialog), TicketTypeAdapter.OnTicketTypeClickListener {

    lateinit var listener: TicketTypeAdapter.OnTicketTypeClickListener

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_seat_type)
        findViewById<AppCompatTextView>(R.id.tvSeatInfo).text = seat.name
        findViewById<AppCompatCheckBox>(R.id.applyAllCheckBox)
            .setOnCheckedChangeListener(ApplyAllSeatsCheckListener(isApplyAllSeatsChecked))
        findViewById<RecyclerView>(R.id.ticketTypeRView).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = TicketTypeAdapter(context, ticketTypes, this)
        }
    }

    override fun onTicketTypeSelected(tickettype: Tickettype) {
        listener.onTicketTypeSelected(tickettype)
    }
}
