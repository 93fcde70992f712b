/*
 * Closes a bottom sheet when its view is clicked, with one listener class serving several screens
 * that are told apart by an integer code. Every branch dismisses the dialog given to the
 * constructor. Only code 1 also changes shared state, by recording that the location alert was
 * shown.
 */
package app.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity;
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity;

import app.common.AppState;
import app.profile.MyProfileFragment;
import app.rewards.MyElevateFragment;

public final class DismissOnClickListener implements View.OnClickListener {
    // Selects which screen's bottom sheet this listener dismisses
    public final int which;
    public final BottomSheetDialog dialog;

    /**
     * The code is stored without checks; any value other than 0 to 3 goes to the default branch.
     */
    public DismissOnClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.which = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.which) {
            case 0:
                BottomSheetDialog bottomSheetDialog = this.dialog;
                int NO_ORDER_INDEX = BookingReviewActivity.NO_ORDER_INDEX;
                bottomSheetDialog.dismiss();
                return;
            case 1:
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                int i_MyElevateFragment = MyElevateFragment.DEFAULT_FLAG;
                bottomSheetDialog2.dismiss();
                // Sets the shared AppState.locationAlertShown value to TRUE right after the
                // dismiss. No other code changes any state.
                AppState.locationAlertShown.setValue(Boolean.TRUE);
                return;
            case 2:
                BottomSheetDialog bottomSheetDialog3 = this.dialog;
                int index_invoice = InvoiceDetailsActivity.defaultIndex;
                bottomSheetDialog3.dismiss();
                return;
            case 3:
                BottomSheetDialog bottomSheetDialog4 = this.dialog;
                int i_MyProfileFragment = MyProfileFragment.DEFAULT_VALUE;
                bottomSheetDialog4.dismiss();
                return;
            // Reached for code 4, for any larger value and for any negative value.
            default:
                BottomSheetDialog bottomSheetDialog5 = this.dialog;
                int DEFAULT_INDEX = com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity.DEFAULT_INDEX;
                bottomSheetDialog5.dismiss();
                return;
        }
    }
}
