/*
 * Closes a bottom sheet when its view is clicked, with one listener class serving several screens
 * that are picked by an integer code. Each branch only dismisses the dialog passed to the
 * constructor and changes no other state, so the outcome does not depend on the code.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity;
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;
import com.zentenia.evocinemas.ui.signin.SignInActivity;

import app.order.cancel.BookingTypesFragment;

public final class SheetDismissOnClickListener implements View.OnClickListener {
    // Selects which screen's bottom sheet this listener dismisses
    public final int which;
    /**
     * The dialog this listener closes. It is fixed at construction, so a listener always targets
     * the same sheet.
     */
    public final BottomSheetDialog dialog;

    /**
     * The code is stored without checks; values outside 0 to 4 go to the default branch.
     */
    public SheetDismissOnClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.which = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.which) {
            case 0:
                BottomSheetDialog bottomSheetDialog = this.dialog;
                int index_invoice_details = InvoiceDetailsActivity.defaultIndex;
                bottomSheetDialog.dismiss();
                return;
            case 1:
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                int index_cancelBooking = BookingTypesFragment.INITIAL_INDEX;
                bottomSheetDialog2.dismiss();
                return;
            case 2:
                BottomSheetDialog bottomSheetDialog3 = this.dialog;
                int i_seatSelection = SeatSelectionActivity.DEFAULT_FLAG;
                bottomSheetDialog3.dismiss();
                return;
            case 3:
                BottomSheetDialog bottomSheetDialog4 = this.dialog;
                int i_companion = SeatSelectionActivity.DEFAULT_FLAG;
                bottomSheetDialog4.dismiss();
                return;
            case 4:
                BottomSheetDialog bottomSheetDialog5 = this.dialog;
                int flags = ShowTimeActivity.NO_FLAGS;
                bottomSheetDialog5.dismiss();
                return;
            // Reached for code 5, for any larger value and for any negative value.
            default:
                BottomSheetDialog bottomSheetDialog6 = this.dialog;
                int index = SignInActivity.INITIAL_VALUE;
                bottomSheetDialog6.dismiss();
                return;
        }
    }
}
