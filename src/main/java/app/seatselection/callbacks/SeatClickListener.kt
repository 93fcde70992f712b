/*
 * Handles a tap on one seat cell of the seat map. It may first zoom the map toward the seat, then
 * either deselects a seat that is already chosen, refuses a new seat at the booking limit, or
 * starts selection. For empty seats, selection can first show a bottom sheet filled from
 * activity.seatConfigMap and then opens the activity's ticket type dialog with a
 * RegularSeatSelectHandler, given directly or through SofaSheetConfirmListener. All selection
 * state lives on SeatSelectionActivity and is changed here in place. Seat status, style and view
 * are read from shared Ref holders at click time.
 */
package app.seatselection.callbacks

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.dialog.showAlert
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.Seat
import com.zentenia.evocinemas.repository.model.Tickettype
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import kotlin.jvm.internal.Ref

/**
 * rowList is used only for its size, and seats is indexed by the column counter. selectedRow and
 * selectedColumn pick the cell this listener acts for. ticketIndex indexes activity.seatList.
 * seatIndex indexes seats for the seat handed to the ticket type dialog. areaCode is used only on
 * the sofa path.
 */
class SeatClickListener(
    private val rowList: List<*>,
    private val seats: List<Seat>,
    private val selectedRow: Int,
    private val selectedColumn: Int,
    private val activity: SeatSelectionActivity,
    private val seatView: Ref.ObjectRef<out View>,
    private val ticketIndex: Int,
    private val seatStatus: Ref.ObjectRef<String>,
    private val seatStyle: Ref.ObjectRef<String>,
    private val seatIndex: Int,
    private val ticketTypes: List<Tickettype>,
    private val maxTickets: Int,
    private val areaCode: String
) : View.OnClickListener {
    /**
     * The nested loops run the body at most once, on the pass where the row counter equals
     * selectedRow and the column counter equals selectedColumn. If selectedRow is not below
     * rowList.size, or selectedColumn is not below seats.size, no pass matches and the tap does
     * nothing. Inside the body coln equals selectedColumn, so seats[coln] is the tapped seat.
     */
    override fun onClick(view: View?) {
        for (rowncount in rowList.indices) {
            for (coln in seats.indices) {
                if (rowncount == selectedRow) {
                    if (coln == selectedColumn) {

                        // Zoom towards the tapped seat while the layout is not zoomed in yet
                        if (activity.dataBinding.zoomLayout.realZoom <= activity.initialZoom) {
                            // This is the visible part of the seat image in screen coordinates.
                            // The zoom layout's visible part is read the same way below, and the
                            // two centers drive the pan offset.
                            val rectf = Rect()
                            (seatView.element as ImageView).getGlobalVisibleRect(rectf)
                            Log.w("rectf", "${rectf.top}, ${rectf.left}, ${rectf.right}, ${rectf.bottom}")
                            // The seat rect and the layout rect are both in screen coordinates, so
                            // their centers can be compared directly.
                            val rect = Rect()
                            activity.dataBinding.zoomLayout.getGlobalVisibleRect(rect)
                            Log.w("rect", "${rect.top}, ${rect.left}, ${rect.right}, ${rect.bottom}")
                            Log.w("rectf.center", "${rectf.exactCenterX()}, ${rectf.exactCenterY()}")
                            Log.w("rect.center", "${rect.exactCenterX()}, ${rect.exactCenterY()}")

                            val newX: Float
                            val newY: Float

                            // Three cases choose the pan target from the two centers. Example with
                            // a layout center of (540, 900) and a seat center of (300, 700). When
                            // ticketIndex is below 2 and coln below 5, the target is layout minus
                            // seat, (240, 200). When only coln is below 5, it is the midpoint,
                            // (420, 800). When coln is 5 or more, it is seat minus layout, (-240,
                            // -200).
                            if ((ticketIndex < 2) && (coln < 5)) {
                                newX = rect.exactCenterX() - rectf.exactCenterX()
                                newY = rect.exactCenterY() - rectf.exactCenterY()
                            } else if (coln < 5) {
                                newX = (rect.exactCenterX() + rectf.exactCenterX()) / 2
                                newY = (rect.exactCenterY() + rectf.exactCenterY()) / 2
                            } else {
                                newX = rectf.exactCenterX() - rect.exactCenterX()
                                newY = rectf.exactCenterY() - rect.exactCenterY()
                            }
                            Log.w("rect item", "$ticketIndex,$coln")
                            Log.w("rect", "----------------------")

                            // A running zoom or pan animation is cancelled first, so the new move
                            // starts from the current state. moveTo then animates to 1.5 times the
                            // current zoom at the computed position. This block runs only while
                            // realZoom is at most initialZoom, so a tap on an already zoomed map
                            // skips it and goes straight to selection.
                            activity.dataBinding.zoomLayout.engine.also { engine ->
                                engine.cancelAnimations()
                                engine.moveTo(engine.zoom * 1.5f, newX, newY, true)
                            }
                        }


                        val seatName = seats[coln].name

                        // A seat counts as selected when its name is in
                        // activity.selectedSeatNames. Such a tap always takes the deselect branch,
                        // whatever the seat's status or the booking limit.
                        if (activity.selectedSeatNames.contains(seats[coln].name) || activity.selectedSeatNames.contains(seatName)) {
                            // Tapping an already selected seat deselects it
                            val removedSeatName = seats[coln].name
                            // The key joins lockcode, name and style with a tilde. For example,
                            // lockcode L7, name A5 and style NORMAL give L7~A5~NORMAL. It must
                            // equal the stored entry exactly for the remove below to find it.
                            val selectedSeatKey = seats[coln].lockcode + "~" + seats[coln].name + "~" +
                                    seats[coln].style
                            Log.w("ALL TYPE SEATS", "REMOVED SEAT ::: $removedSeatName")
                            activity.selectedSeatNames.remove(removedSeatName)
                            activity.selectedSeats.remove(selectedSeatKey)
                            // Drops this seat's lock code mapping only when one exists.
                            if (activity.seatLockCodeTypeHashMap.containsKey(seats[coln].lockcode)) {
                                activity.seatLockCodeTypeHashMap.remove(seats[coln].lockcode)
                            }
                            // When other seats remain selected, the summary is redrawn from the
                            // remaining names. When this was the last seat, both the selected
                            // seats panel and the proceed panel are hidden and all three selection
                            // collections are cleared.
                            if (activity.selectedSeatNames.size > 0) {
                                activity.showSelectedSeats(activity.selectedSeatNames)
                            } else {
                                activity.dataBinding.selectedSeatsLayout.visibility = View.GONE
                                activity.dataBinding.proceedLayout.visibility = View.GONE
                                activity.selectedSeatNames.clear()
                                activity.selectedSeats.clear()
                                activity.seatLockCodeTypeHashMap.clear()
                            }
                            // The quantity of the current activity.seatList entry drops by one
                            // only when the seat's area equals that entry's code; a seat from
                            // another area leaves it unchanged. Example: a matching quantity of 3
                            // becomes 2.
                            if (seats[coln].area == activity.seatList[ticketIndex].code) {
                                val seatData = activity.seatList[ticketIndex]
                                seatData.quantity = seatData.quantity - 1
                            }
                            // The tapped cell's image and name views are stored on the activity.
                            // The view given to onClick is cast to View, so a null view would
                            // throw here.
                            activity.tvSeatBtn =
                                (view as View).findViewById<View>(R.id.seatImgView) as ImageView
                            activity.selectedSeatTxtView =
                                view.findViewById<View>(R.id.seatNameTxtView) as AppCompatTextView
                            // The icon is restored only for an EMPTY status. Wheelchair and
                            // companion seats get their own icons. Sofa and all other styles also
                            // clear the name text before getting the couch icon or the available
                            // icon.
                            if (seatStatus.element == "EMPTY") {
                                if (seatStyle.element == "WHEELCHAIR") {
                                    activity.tvSeatBtn.setImageResource(R.drawable.ic_wheelchair)
                                } else if (seatStyle.element == "COMPANION") {
                                    activity.tvSeatBtn.setImageResource(R.drawable.ic_companion)
                                } else if (seatStyle.element == "SOFA") {
                                    activity.selectedSeatTxtView.text = ""
                                    activity.tvSeatBtn.setImageResource(R.drawable.ic_couch)
                                } else {
                                    activity.selectedSeatTxtView.text = ""
                                    activity.tvSeatBtn.setImageResource(R.drawable.ic_available_seat)
                                }
                            }
                            // Removes the ticket type choice stored under this seat's area.
                            if (activity.ticketTypeSelections.containsKey(seats[coln].area)) {
                                activity.ticketTypeSelections.remove(seats[coln].area)
                            }
                        } else if (seatStatus.element == "EMPTY" && !seatStyle.element.equals("SOFA") && activity.maxSeatsPerBooking <= activity.countSelectedSeats()) {
                            // A new empty seat of any style but SOFA is refused once
                            // countSelectedSeats() reaches maxSeatsPerBooking. With a limit of 10,
                            // a count of 9 lets it through and a count of 10 shows this alert. The
                            // alert's callback does nothing.
                            activity.showAlert("You have selected the maximum number of tickets for this booking", {}, true)
                        } else if (seatStatus.element == "EMPTY" && seatStyle.element.equals("SOFA") && activity.maxSeatsPerBooking - 1 <= activity.countSelectedSeats()) {
                            // Sofa seats are refused one step earlier, at maxSeatsPerBooking minus
                            // 1. With a limit of 10, a count of 9 already shows the alert, while a
                            // regular seat would still pass.
                            activity.showAlert("You have selected the maximum number of tickets for this booking", {}, true)
                        } else {
                            // Only EMPTY seats start selection; a seat with another status that is
                            // not already selected ends here unchanged. The style then picks one
                            // of four paths: WHEELCHAIR, COMPANION, SOFA or anything else.
                            if (seatStatus.element == "EMPTY") {
                                if (seatStyle.element == "WHEELCHAIR") {
                                    // Map contains checks keys. A wheelchair seat gets the sheet
                                    // only when seatConfigMap has a wheelchair key or an
                                    // accessible space key. Without either key, the tap shows
                                    // nothing and selects nothing.
                                    if (activity.seatConfigMap.contains("wheelchair") || activity.seatConfigMap.contains("accessible space")) {
                                        // The sheet is shown before its views are looked up. A
                                        // lookup returns null when the layout has no view with
                                        // that id, so each view is used through a safe call.
                                        val wheelchairBottomSheet = BottomSheetDialog(
                                            activity, R.style.NewBottomSheetDialog
                                        )
                                        wheelchairBottomSheet.setContentView(R.layout.wheelchair_bottom_sheet)
                                        wheelchairBottomSheet.setCanceledOnTouchOutside(true)
                                        wheelchairBottomSheet.show()
                                        val cswIcon =
                                            wheelchairBottomSheet.findViewById<AppCompatImageView>(R.id.wswIcon)
                                        val cancelBtn =
                                            wheelchairBottomSheet.findViewById<AppCompatTextView>(R.id.cancelBtn)
                                        val selectBtn =
                                            wheelchairBottomSheet.findViewById<AppCompatTextView>(R.id.selectBtn)
                                        val availabilityText =
                                            wheelchairBottomSheet.findViewById<AppCompatTextView>(R.id.wheelText)
                                        val seatName =
                                            wheelchairBottomSheet.findViewById<AppCompatTextView>(R.id.wheelTitle)
                                        // Matching entries fill the sheet. The wheelchair entry
                                        // sets the title and a visible text from its
                                        // NotificationMessage and sets the wheelchair icon. The
                                        // accessible space entry sets the title and hides the
                                        // text. If both keys exist, the entry visited later is the
                                        // one whose title and text visibility remain.
                                        activity.seatConfigMap.forEach { key, value ->
                                            when (key) {
                                                "wheelchair" -> {
                                                    seatName?.text =
                                                        listOfNotNull(value.NotificationMessage)
                                                            .run { value.NotificationMessage }
                                                    availabilityText?.visibility = View.VISIBLE
                                                    availabilityText?.text =
                                                        value.NotificationMessage
                                                    cswIcon?.setImageResource(R.drawable.ic_wheelchair_seat)
                                                }

                                                "accessible space" -> {
                                                    seatName?.text =
                                                        value.NotificationMessage
                                                    availabilityText?.visibility = View.GONE
                                                }
                                            }
                                        }
                                        // Cancelling only closes the sheet, so the seat stays
                                        // unselected.
                                        cancelBtn?.setOnClickListener {
                                            wheelchairBottomSheet.dismiss()
                                        }
                                        // Confirming closes the sheet, records the cell's views on
                                        // the activity and opens the ticket type dialog for
                                        // seats[seatIndex] with that seat's own area. The
                                        // RegularSeatSelectHandler passed along receives the
                                        // chosen Tickettype.
                                        selectBtn?.setOnClickListener {
                                            wheelchairBottomSheet.dismiss()
                                            activity.tvSeatBtn =
                                                (view as View).findViewById<View>(R.id.seatImgView) as ImageView
                                            activity.selectedSeatTxtView =
                                                view.findViewById<View>(R.id.seatNameTxtView) as AppCompatTextView
                                            // The dialog works on seats[seatIndex], while the
                                            // deselect branch above uses seats[coln]; the handler
                                            // receives both indices.
                                            activity.showTicketTypeDialog(
                                                (view as View).findViewById(R.id.seatNameTxtViewt),
                                                seats[seatIndex],
                                                ticketTypes,
                                                seats[seatIndex].area,
                                                RegularSeatSelectHandler(
                                                    seats,
                                                    coln,
                                                    activity,
                                                    seatStyle,
                                                    ticketIndex,
                                                    seatStatus,
                                                    maxTickets, seatIndex
                                                )
                                            )
                                        }
                                    }
                                } else if (seatStyle.element == "COMPANION") {
                                    // Companion seats follow the same steps, keyed on companion or
                                    // accessible companion seat, with the companion layout and
                                    // icon.
                                    if (activity.seatConfigMap.contains("companion") || activity.seatConfigMap.contains("accessible companion seat")) {
                                        val companionBottomSheet = BottomSheetDialog(
                                            activity, R.style.NewBottomSheetDialog
                                        )
                                        companionBottomSheet.setContentView(R.layout.companion_bottom_sheet)
                                        companionBottomSheet.setCanceledOnTouchOutside(true)
                                        companionBottomSheet.show()
                                        val cancelBtn =
                                            companionBottomSheet.findViewById<AppCompatTextView>(R.id.cancelBtn)
                                        val cswIcon =
                                            companionBottomSheet.findViewById<AppCompatImageView>(R.id.cswIcon)
                                        val selectBtn =
                                            companionBottomSheet.findViewById<AppCompatTextView>(R.id.selectBtn)
                                        val compaTxt =
                                            companionBottomSheet.findViewById<AppCompatTextView>(R.id.companionText)
                                        val comptitleTxt =
                                            companionBottomSheet.findViewById<AppCompatTextView>(R.id.companionTitle)
                                        // The companion entry sets the title, a visible text and
                                        // the icon. The accessible companion seat entry sets the
                                        // title and hides the text.
                                        activity.seatConfigMap.forEach { key, value ->
                                            when (key) {
                                                "companion" -> {
                                                    comptitleTxt?.text =
                                                        listOfNotNull(value.NotificationMessage)
                                                            .run { value.NotificationMessage }
                                                    compaTxt?.visibility = View.VISIBLE
                                                    compaTxt?.text =
                                                        value.NotificationMessage
                                                    cswIcon?.setImageResource(R.drawable.ic_companion_seat)
                                                }

                                                "accessible companion seat" -> {
                                                    comptitleTxt?.text =
                                                        value.NotificationMessage
                                                    compaTxt?.visibility = View.GONE
                                                }
                                            }
                                        }
                                        cancelBtn?.setOnClickListener {
                                            companionBottomSheet.dismiss()
                                        }
                                        // Unlike the sofa and default paths, this confirmation
                                        // does not check seatDialogShown before opening the ticket
                                        // type dialog.
                                        selectBtn?.setOnClickListener {
                                            companionBottomSheet.dismiss()
                                            activity.tvSeatBtn =
                                                (view as View).findViewById<View>(R.id.seatImgView) as ImageView
                                            activity.selectedSeatTxtView =
                                                view.findViewById<View>(R.id.seatNameTxtView) as AppCompatTextView
                                            activity.showTicketTypeDialog(
                                                (view as View).findViewById(R.id.seatNameTxtViewt),
                                                seats[seatIndex],
                                                ticketTypes,
                                                seats[seatIndex].area,
                                                RegularSeatSelectHandler(
                                                    seats,
                                                    coln,
                                                    activity,
                                                    seatStyle,
                                                    ticketIndex,
                                                    seatStatus,
                                                    maxTickets, seatIndex
                                                )
                                            )
                                        }
                                    }
                                } else if (seatStyle.element == "SOFA") {
                                    // A sofa seat needs a seatConfigMap key equal to the seat's
                                    // areadesc in lower case; for example, an areadesc of Sofa
                                    // looks up sofa. Without that key the tap does nothing.
                                    if (activity.seatConfigMap.containsKey(
                                            seats[seatIndex].areadesc.lowercase()
                                        )
                                    ) {
                                        val sofaBottomSheet = BottomSheetDialog(
                                            activity, R.style.NewBottomSheetDialog
                                        )
                                        sofaBottomSheet.setContentView(R.layout.sofa_bottom_sheet)
                                        sofaBottomSheet.setCanceledOnTouchOutside(true)
                                        sofaBottomSheet.show()
                                        val podIcon =
                                            sofaBottomSheet.findViewById<AppCompatImageView>(R.id.podIcon)
                                        val cancelBtn =
                                            sofaBottomSheet.findViewById<AppCompatTextView>(R.id.cancelBtn)
                                        val selectBtn =
                                            sofaBottomSheet.findViewById<AppCompatTextView>(R.id.selectBtn)
                                        val availabilityText =
                                            sofaBottomSheet.findViewById<AppCompatTextView>(R.id.podText)
                                        val seatName =
                                            sofaBottomSheet.findViewById<AppCompatTextView>(R.id.podTitle)
                                        // Only the entry whose key equals the lowercased areadesc
                                        // fills the sheet. Its message becomes the title and is
                                        // also set on the availability text, which stays hidden.
                                        activity.seatConfigMap.forEach { key, value ->
                                            when (key) {
                                                seats[seatIndex].areadesc.lowercase() -> {
                                                    seatName?.text =
                                                        listOfNotNull(value.NotificationMessage)
                                                            .run { value.NotificationMessage }
                                                    availabilityText?.visibility = View.GONE
                                                    availabilityText?.text =
                                                        value.NotificationMessage
                                                }
                                            }
                                        }
                                        cancelBtn?.setOnClickListener {
                                            sofaBottomSheet.dismiss()
                                        }
                                        selectBtn?.setOnClickListener {
                                            sofaBottomSheet.dismiss()
                                            // The ticket type dialog opens only while
                                            // activity.seatDialogShown is false. While that flag
                                            // is set, confirming just closes the sheet.
                                            if (!activity.seatDialogShown) {
                                                activity.tvSeatBtn =
                                                    (view as View).findViewById<View>(R.id.seatImgView) as ImageView
                                                activity.selectedSeatTxtView =
                                                    view.findViewById<View>(R.id.seatNameTxtView) as AppCompatTextView
                                                // This path passes the listener's areaCode as the
                                                // area instead of seats[seatIndex].area.
                                                activity.showTicketTypeDialog(
                                                    view.findViewById(R.id.seatNameTxtViewt),
                                                    seats[seatIndex],
                                                    ticketTypes,
                                                    areaCode,
                                                    RegularSeatSelectHandler(
                                                        seats,
                                                        coln,
                                                        activity,
                                                        seatStyle,
                                                        ticketIndex,
                                                        seatStatus,
                                                        maxTickets, seatIndex
                                                    )
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // Seats of any other style get the same area sheet when their
                                    // lowercased areadesc has a config entry, and confirmation
                                    // goes through SofaSheetConfirmListener. With no entry, the
                                    // ticket type dialog opens at once, unless seatDialogShown is
                                    // set.
                                    if (activity.seatConfigMap.containsKey(
                                            seats[seatIndex].areadesc.lowercase()
                                        )
                                    ) {
                                        val sofaBottomSheet = BottomSheetDialog(
                                            activity, R.style.NewBottomSheetDialog
                                        )
                                        sofaBottomSheet.setContentView(R.layout.sofa_bottom_sheet)
                                        sofaBottomSheet.setCanceledOnTouchOutside(true)
                                        sofaBottomSheet.show()
                                        val podIcon =
                                            sofaBottomSheet.findViewById<AppCompatImageView>(R.id.podIcon)
                                        val cancelBtn =
                                            sofaBottomSheet.findViewById<AppCompatTextView>(R.id.cancelBtn)
                                        val selectBtn =
                                            sofaBottomSheet.findViewById<AppCompatTextView>(R.id.selectBtn)
                                        val availabilityText =
                                            sofaBottomSheet.findViewById<AppCompatTextView>(R.id.podText)
                                        val seatName =
                                            sofaBottomSheet.findViewById<AppCompatTextView>(R.id.podTitle)
                                        activity.seatConfigMap.forEach { key, value ->
                                            when (key) {
                                                seats[seatIndex].areadesc.lowercase() -> {
                                                    seatName?.text =
                                                        listOfNotNull(value.NotificationMessage)
                                                            .run { value.NotificationMessage }
                                                    availabilityText?.visibility = View.GONE
                                                    availabilityText?.text =
                                                        value.NotificationMessage
                                                }
                                            }
                                        }
                                        cancelBtn?.setOnClickListener {
                                            sofaBottomSheet.dismiss()
                                        }
                                        // SofaSheetConfirmListener takes its arguments by
                                        // position: coln arrives as its ticketIndex, ticketIndex
                                        // as its seatRow, and maxTickets as its ticketCount. It
                                        // forwards them in the same order, so
                                        // RegularSeatSelectHandler ends up with the same arguments
                                        // as in the direct calls.
                                        selectBtn?.setOnClickListener(
                                            SofaSheetConfirmListener(
                                                sofaBottomSheet,
                                                activity,
                                                view,
                                                seats,
                                                seatIndex,
                                                ticketTypes,
                                                coln,
                                                seatStyle,
                                                ticketIndex,
                                                seatStatus,
                                                maxTickets
                                            )
                                        )
                                    } else if (!activity.seatDialogShown) {
                                        activity.tvSeatBtn =
                                            (view as View).findViewById<View>(R.id.seatImgView) as ImageView
                                        activity.selectedSeatTxtView =
                                            view.findViewById<View>(R.id.seatNameTxtView) as AppCompatTextView
                                        activity.showTicketTypeDialog(
                                            view.findViewById(R.id.seatNameTxtViewt),
                                            seats[seatIndex],
                                            ticketTypes,
                                            seats[seatIndex].area,
                                            RegularSeatSelectHandler(
                                                seats,
                                                coln,
                                                activity,
                                                seatStyle,
                                                ticketIndex,
                                                seatStatus,
                                                maxTickets, seatIndex
                                            )
                                        )
                                    }
                                }

                            }
                        }

                    }
                }
            }
        }
    }
}
