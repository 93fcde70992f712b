/*
 * Confirms the seat area sheet. The listener closes the sheet and, unless the activity's
 * seatDialogShown flag is set, stores the seat cell's views on the activity and opens the ticket
 * type dialog. It hands the dialog a handler from SofaSheetSeatSelectHandler. That function casts
 * the untyped seat list and passes its arguments unchanged, in order, to RegularSeatSelectHandler,
 * so the chosen ticket type is recorded as it is for a regular seat.
 */
package app.seatselection.callbacks

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.Seat
import com.zentenia.evocinemas.repository.model.Tickettype
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import kotlin.jvm.internal.Ref

// Confirm button of the seat area sheet: opens the ticket type dialog for the seat
class SofaSheetConfirmListener(
    private val sofaBottomSheet: BottomSheetDialog,
    private val activity: SeatSelectionActivity,
    private val seatView: View?,
    private val seats: List<*>,
    private val seatIndex: Int,
    private val ticketTypes: List<Tickettype>,
    private val ticketIndex: Int,
    private val seatStyle: Ref.ObjectRef<String>,
    private val seatRow: Int,
    private val seatStatus: Ref.ObjectRef<String>,
    private val ticketCount: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sofaBottomSheet.dismiss()
        // The sheet is dismissed before the flag is checked, so it closes even when no dialog
        // opens.
        if (!activity.seatDialogShown) {
            activity.tvSeatBtn = (seatView as View).findViewById<View>(R.id.seatImgView) as ImageView
            activity.selectedSeatTxtView = seatView.findViewById<View>(R.id.seatNameTxtView) as AppCompatTextView
            // seats is untyped, so the element at seatIndex is cast to Seat, and the cast throws
            // for any other element. seatView must be non-null, as the cast above requires.
            activity.showTicketTypeDialog(
                seatView.findViewById(R.id.seatNameTxtViewt),
                seats[seatIndex] as Seat,
                ticketTypes,
                (seats[seatIndex] as Seat).area,
                SofaSheetSeatSelectHandler(seats, ticketIndex, activity, seatStyle, seatRow, seatStatus, ticketCount, seatIndex)
            )
        }
    }
}

/** A sofa seat chosen from the area sheet is recorded as a regular seat is. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SofaSheetSeatSelectHandler(
    seats: List<*>, dtIndex1: Int, activity: SeatSelectionActivity, rdType: Ref.ObjectRef<String>, i: Int,
    rdStatus: Ref.ObjectRef<String>, rowIndex: Int, seatIndex: Int,
): (Tickettype) -> Unit = RegularSeatSelectHandler(seats as List<Seat>, dtIndex1, activity, rdType, i, rdStatus, rowIndex, seatIndex)
