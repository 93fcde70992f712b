/*
 * Handles a tap in the SOFA-seat bottom sheet by closing the sheet. Unless a seat dialog is
 * flagged as shown, it binds the activity's current seat views to this seat, then counts the
 * ticket types for areaCode. With more than one match it opens the ticket-type dialog with a
 * PodSeatSelectHandler. With one or none it applies the matching type directly to the activity's
 * shared selection lists, lock-code map, area quantity and cached layout.
 */
package app.seatselection.callbacks

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.Seat
import com.zentenia.evocinemas.repository.model.Tickettype
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import kotlin.jvm.internal.Ref

/** Opens the ticket-type picker for a SOFA seat. */
class SofaSheetClickListener(
    private val sheet: BottomSheetDialog,
    private val activity: SeatSelectionActivity,
    private val seatView: View,
    private val ticketTypes: List<Tickettype>,
    private val seats: List<Seat>,
    private val seatIndex: Int,
    private val seatPosition: Int,
    private val areaCode: String,
    private val seatStyle: Ref.ObjectRef<String>,
    private val areaIndex: Int,
    private val seatStatus: Ref.ObjectRef<String>,
    private val rowIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.dismiss()
        if (!activity.seatDialogShown) {
            activity.tvSeatBtn = seatView.findViewById(R.id.seatImgView)
            activity.selectedSeatTxtView = seatView.findViewById(R.id.seatNameTxtView)
            val dialogTitleTxtView = seatView.findViewById<AppCompatTextView>(R.id.seatNameTxtViewt)
            // Only types whose area equals areaCode count toward the choice between the dialog and
            // direct selection.
            val matchingTypes = ArrayList<Tickettype>()
            for (type in ticketTypes) {
                if (type.area == areaCode) matchingTypes.add(type)
            }
            if (matchingTypes.size > 1) {
                // The dialog is still passed the full ticketTypes list, not just matchingTypes.
                activity.showTicketTypeDialog(
                    dialogTitleTxtView,
                    seats[seatIndex],
                    ticketTypes,
                    seats[seatIndex].area,
                    PodSeatSelectHandler(seats, seatPosition, activity, seatStyle, areaIndex, seatStatus, rowIndex, seatIndex),
                )
            } else {
                // Name and key are read at seatPosition, while the cached layout update below uses
                // seatIndex.
                val seatName = seats[seatPosition].name
                val selectedSeat = seats[seatPosition].lockcode + "~" + seats[seatPosition].name + "~" + seats[seatPosition].style
                Log.w("REGULAR TYPE", "SEATS ::: $seatName")
                // Since at most one type matches here, this loop applies that type once; with no
                // match, nothing is recorded and the seat stays unselected.
                for (tickettype in ticketTypes) {
                    if (tickettype.area == areaCode) {
                        activity.selectedSeatNames.add(seatName)
                        activity.selectedSeats.add(selectedSeat)
                        // Each ticket code is added to seatLabels at most once, and only for
                        // SOFA-style seats.
                        if (seatStyle.element == "SOFA" && !activity.seatLabels.contains(tickettype.code)) {
                            activity.seatLabels.add(tickettype.code)
                        }
                        activity.seatLockCodeTypeHashMap[seats[seatPosition].lockcode] = tickettype.code
                        if (seats[seatPosition].area == activity.seatList[areaIndex].code) {
                            activity.seatList[areaIndex].let { it.quantity += 1 }
                        }
                        // The cached layout, icon and label change only when the seat was EMPTY; a
                        // description of "Adult" renders the label as "A    A".
                        if (seatStatus.element == "EMPTY") {
                            activity.seatsResponse!!.data[areaIndex].rowdefs[rowIndex].seats[seatIndex].current_status = "Selected"
                            if (seatStyle.element == "SOFA") {
                                activity.tvSeatBtn.setImageResource(R.drawable.ic_couch_selected)
                                val upperSeatName: String = tickettype.description.first().uppercaseChar().toString()
                                activity.selectedSeatTxtView.text = "$upperSeatName    $upperSeatName"
                            }
                        }
                        if (activity.selectedSeatNames.isNotEmpty()) {
                            activity.showSelectedSeats(activity.selectedSeatNames)
                        }
                    }
                }
            }
        }
    }
}
