/*
 * Adapter callback for a ticket-type pick. It closes the dialog if one was given and records the
 * choice under seatKey when keepSelection is set. It then hands the type to onSelected.
 */
package app.seatselection.callbacks

import com.zentenia.evocinemas.repository.model.Tickettype
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import kotlin.jvm.internal.Ref
import app.seatselection.callbacks.TicketTypeDialog as TicketDialog

class TicketTypeSelectionCallbackImpl(
    private val dialog: TicketDialog?,
    private val keepSelection: Ref.BooleanRef,
    private val activity: SeatSelectionActivity,
    private val seatKey: String,
    private val onSelected: (Tickettype) -> Unit
) : TicketTypeAdapter.TicketTypeCallback {

    override fun onTicketTypeSelected(ticketType: Tickettype) {
        dialog?.dismiss()
        // keepSelection is read at pick time, so a change made after construction still applies.
        if (keepSelection.element) {
            activity.ticketTypeSelections[seatKey] = ticketType to true
        }
        onSelected(ticketType)
    }
}
