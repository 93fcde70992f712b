/*
 * Applies a chosen ticket type to one seat. The seat at rdIndex1 joins the activity's name and
 * lockcode~name~style lists, its lock code is mapped to the type code, and the area count at i may
 * rise. If the seat was empty, data[i].rowdefs[dtIndex].seats[dtIndex1] becomes "Selected", with
 * an icon picked by the seat type. The Ref holders are read when invoke runs, not when the handler
 * is built, and the shown selection is refreshed after the lists change.
 */
package app.seatselection.callbacks

import android.util.Log
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.Seat
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import com.zentenia.evocinemas.repository.model.Tickettype
import kotlin.jvm.internal.Ref

class RegularSeatRowSelectHandler(
    val
    seats: List<Seat>,
    val rdIndex1: Int,
    val activity: SeatSelectionActivity,
    val sdType: Ref.ObjectRef<String>,
    val i: Int,
    val rdStatus: Ref.ObjectRef<String>,
    val dtIndex: Int,
    val dtIndex1: Int,
) : Function1<Tickettype, Unit> {

    override fun invoke(seatType: Tickettype) {

        Log.e("SeatSelectionActivity", seatType.toString())

        val seatName =
            seats[rdIndex1].name

        // Lockcode "L7", name "B4" and style "N" give "L7~B4~N".
        val seatInfo =
            "${seats[rdIndex1].lockcode}~${seats[rdIndex1].name}~${seats[rdIndex1].style}"

        Log.w("REGULAR TYPE", "SEATS ::: $seatName")
        activity.selectedSeatNames.add(seatName)
        activity.selectedSeats.add(seatInfo)


        if (sdType.element == "SOFA") {
            // Only sofa type codes are collected, each once.
            if (!activity.seatLabels.contains(seatType.code)) {
                activity.seatLabels.add(seatType.code)
            }
        }
        // A later pick for the same lock code replaces the earlier type code.
        activity.seatLockCodeTypeHashMap[seats[rdIndex1].lockcode] = seatType.code

        //code is equal to area we selected
        if (seats[rdIndex1].area == activity.seatList[i].code) {
            activity.seatList[i].quantity += 1
        }

        //If its seat current status is 'Empty' then update the seat current status
        if (rdStatus.element == "EMPTY") {
            // The !! throws on a null seatsResponse after the lists above were already changed.
            activity.seatsResponse!!.data[i].rowdefs[dtIndex].seats[dtIndex1].current_status =
                "Selected"

            // The checks run in order, and any other type gets the plain selected icon.
            if (sdType.element == "WHEELCHAIR")
                activity.tvSeatBtn.setImageResource(R.drawable.ic_wheelchair_selected)
            else if (sdType.element == "COMPANION")
                activity.tvSeatBtn.setImageResource(R.drawable.ic_companion_selected)
            else if (sdType.element == "SOFA") {
                activity.tvSeatBtn.setImageResource(R.drawable.ic_couch_selected)
                // A sofa doubles the initial, so "Adult" shows "A    A"; first() throws on an
                // empty description.
                val initial = seatType.description.first().uppercaseChar().toString()
                activity.selectedSeatTxtView.text = initial + "    " + initial
            } else {
                activity.tvSeatBtn.setImageResource(R.drawable.ic_selected_seat)
                // Other seats show one initial, so "Adult" gives "A".
                activity.selectedSeatTxtView.text =
                    seatType.description.first().uppercaseChar().toString()

            }
        }
        //If selected seat list is not empty
        if (activity.selectedSeatNames.size > 0) {
            activity.showSelectedSeats(activity.selectedSeatNames)
        }
    }
}
