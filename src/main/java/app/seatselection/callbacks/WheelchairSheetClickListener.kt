/*
 * Handles a tap in the wheelchair-seat bottom sheet by closing the sheet. Unless a seat dialog is
 * flagged as shown, it binds the activity's current seat image and name views to this seat. It
 * then opens the ticket-type dialog with a WheelchairSeatSelectHandler built from this seat's
 * indexes.
 */
package app.seatselection.callbacks

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.Seat
import com.zentenia.evocinemas.repository.model.Tickettype
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity

/** Opens the ticket-type picker for a wheelchair seat. */
class WheelchairSheetClickListener(
    private val sheet: BottomSheetDialog,
    private val activity: SeatSelectionActivity,
    private val seatView: View,
    private val seats: List<Seat>,
    private val seatIndex: Int,
    private val ticketTypes: List<Tickettype>,
    private val areaIndex: Int, private val rowIndex: Int, private val seatPosition: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.dismiss()
        if (!activity.seatDialogShown) {
            activity.tvSeatBtn = seatView.findViewById(R.id.seatImgView)
            activity.selectedSeatTxtView = seatView.findViewById(R.id.seatNameTxtView)
            // The dialog is passed every ticket type, not only those matching this seat's area.
            activity.showTicketTypeDialog(
                seatView.findViewById(R.id.seatNameTxtViewt),
                seats[seatIndex],
                ticketTypes,
                seats[seatIndex].area,
                WheelchairSeatSelectHandler(activity, areaIndex, rowIndex, seatIndex, seats, seatIndex),
            )
        }
    }
}
