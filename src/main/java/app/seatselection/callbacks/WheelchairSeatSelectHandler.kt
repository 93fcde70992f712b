/*
 * Applies a chosen ticket type to a wheelchair seat. It first marks
 * data[dtIndex1].rowdefs[dtIndex].seats[rdIndex] "Selected" with the wheelchair icon, and that
 * status change has no condition. The seat at rdIndex1 then joins the name and lockcode~name~style
 * lists, its lock code is mapped to the type code, and the area count at dtIndex1 may rise before
 * the selection is shown again.
 */
package app.seatselection.callbacks

import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.Seat
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import com.zentenia.evocinemas.repository.model.Tickettype

class WheelchairSeatSelectHandler(
    val activity: SeatSelectionActivity,
    val dtIndex1: Int,
    val dtIndex: Int,
    val rdIndex: Int,
    val seats: List<Seat>,
    val rdIndex1: Int,

    ) : Function1<Tickettype, Unit> {

    override fun invoke(seatType: Tickettype) {

        // The !! throws on a null seatsResponse before any list changes.
        activity.seatsResponse!!.data[dtIndex1].rowdefs[dtIndex].seats[rdIndex].current_status =
            "Selected"
        activity.tvSeatBtn.setImageResource(R.drawable.ic_wheelchair_selected)

        val selectedSeatInfo1 =
            seats[rdIndex1].name
        val seatInfo1 =
            seats[rdIndex1].lockcode + "~" + seats[rdIndex1].name + "~" + seats[rdIndex1].style


        activity.selectedSeatNames.add(selectedSeatInfo1)
        activity.selectedSeats.add(seatInfo1)




        // This replaces any type code stored earlier for this lock code.
        activity.seatLockCodeTypeHashMap[seats[rdIndex1].lockcode] = seatType.code

        //code is equal to area we selected
        if (seats[rdIndex1].area == activity.seatList[dtIndex1].code) {
            activity.seatList[dtIndex1].quantity += 1
        }

        //If selected seat list is not empty
        if (activity.selectedSeatNames.size > 0) {
            activity.showSelectedSeats(activity.selectedSeatNames)
        }
    }
}
