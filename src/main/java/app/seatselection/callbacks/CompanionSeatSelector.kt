/*
 * Applies a chosen ticket type to one companion seat. It marks the seat Selected in the activity's
 * cached seat layout and swaps the seat icon. It then records the seat's name, composite key and
 * lock-code-to-ticket-code mapping in the activity's shared selection collections before
 * refreshing the selected-seats display.
 */
package app.seatselection.callbacks

import android.util.Log
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.Seat
import com.zentenia.evocinemas.repository.model.Tickettype
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity

/** Marks a companion seat as selected with the chosen ticket type. */
class CompanionSeatSelector(
    private val activity: SeatSelectionActivity,
    private val areaIndex: Int, private val rowIndex: Int, private val seatIndex: Int,
    private val seats: List<Seat>, private val seatPosition: Int,
) : (Tickettype) -> Unit {
    override fun invoke(tickettype: Tickettype) {
        activity.seatsResponse!!.data[areaIndex].rowdefs[rowIndex].seats[seatIndex].current_status = "Selected"
        activity.tvSeatBtn.setImageResource(R.drawable.ic_companion_selected)
        val name = seats[seatPosition].name
        // The key joins lock code, name and style with "~"; for a seat named A5 it reads
        // lockcode~A5~style.
        val seat = seats[seatPosition].lockcode + "~" + seats[seatPosition].name + "~" + seats[seatPosition].style
        Log.w("COMPANION TYPE", "SEATS ::: $name")
        activity.selectedSeatNames.add(name)
        activity.selectedSeats.add(seat)
        activity.seatLockCodeTypeHashMap[seats[seatPosition].lockcode] = tickettype.code
        // The area's quantity grows only when the seat's area equals the code of the seatList
        // entry at areaIndex; otherwise no count is added.
        if (seats[seatPosition].area == activity.seatList[areaIndex].code) {
            activity.seatList[areaIndex].let { it.quantity += 1 }
        }
        if (activity.selectedSeatNames.isNotEmpty()) {
            activity.showSelectedSeats(activity.selectedSeatNames)
        }
    }
}
