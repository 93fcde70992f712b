/*
 * Applies a chosen ticket type to the seat at dtIndex1. The seat is added to the name and
 * lockcode~name~style lists, its lock code is mapped to the type code, and seatList[i] counts it
 * when the areas match. If the seat's status holder reads "EMPTY",
 * data[i].rowdefs[rowIndex].seats[seatIndex] is set to "Selected", and the icon and label follow
 * the type holder. Both Ref holders are read when invoke runs, so later changes to them are seen.
 */
package app.seatselection.callbacks

import android.util.Log
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.Seat
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import com.zentenia.evocinemas.repository.model.Tickettype
import kotlin.jvm.internal.Ref

class RegularSeatSelectHandler(
    val
    seats: List<Seat>,
    val dtIndex1: Int,
    val activity: SeatSelectionActivity,
    val rdType: Ref.ObjectRef<String>,
    val i: Int,
    val rdStatus: Ref.ObjectRef<String>,
    val rowIndex: Int,
    val seatIndex: Int,
) : Function1<Tickettype, Unit> {

    override fun invoke(seatType: Tickettype) {

        Log.e("SeatSelectionActivity", seatType.toString())

        val seatName =
            seats[dtIndex1].name


        // For lockcode "L7", name "B4" and style "N" this builds "L7~B4~N".
        val seatInfo =
            "${seats[dtIndex1].lockcode}~${seats[dtIndex1].name}~${seats[dtIndex1].style}"

        Log.w("REGULAR TYPE", "SEATS ::: $seatName")
        activity.selectedSeatNames.add(seatName)
        activity.selectedSeats.add(seatInfo)


        if (rdType.element == "SOFA") {
            // Sofa type codes enter seatLabels once each, and other types skip this step.
            if (!activity.seatLabels.contains(seatType.code)) {
                activity.seatLabels.add(seatType.code)
            }
        }

        // Stored by lock code, so choosing again for the same seat overwrites the type code.
        activity.seatLockCodeTypeHashMap[seats[dtIndex1].lockcode] = seatType.code

        //code is equal to area we selected
        if (seats[dtIndex1].area == activity.seatList[i].code) {
            activity.seatList[i].quantity += 1
        }

        //If its seat current status is 'Empty' then update the seat current status
        if (rdStatus.element == "EMPTY") {
            // Throws if seatsResponse is null; the lists and map were already updated by then.
            activity.seatsResponse!!.data[i].rowdefs[rowIndex].seats[seatIndex].current_status =
                "Selected"

            // WHEELCHAIR, COMPANION and SOFA each get their own icon, and every other type gets
            // the plain selected icon.
            if (rdType.element == "WHEELCHAIR")
                activity.tvSeatBtn.setImageResource(R.drawable.ic_wheelchair_selected)
            else if (rdType.element == "COMPANION")
                activity.tvSeatBtn.setImageResource(R.drawable.ic_companion_selected)
            else if (rdType.element == "SOFA") {
                activity.tvSeatBtn.setImageResource(R.drawable.ic_couch_selected)
                // "Adult" becomes "A    A"; an empty description makes first() throw.
                val initial = seatType.description.first().uppercaseChar().toString()
                activity.selectedSeatTxtView.text = initial + "    " + initial
            } else {
                activity.tvSeatBtn.setImageResource(R.drawable.ic_selected_seat)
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
