/*
 * Closes a bottom sheet when one of its buttons is clicked, and the mode given at construction
 * decides whether anything else happens. Only mode 0 also reports a confirmation; every other mode
 * just dismisses.
 */
package app.rewards;

import android.view.View;

import app.common.AppState;
import app.order.cancel.BookingTypesFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;

    public DismissClickListener(BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        BottomSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                int flag = MyElevateFragment.DEFAULT_FLAG;
                dialog.dismiss();
                // This runs after dismiss, so observers of redeemConfirmed react once the sheet is
                // already closing. Modes 1 and above never set it.
                AppState.redeemConfirmed.setValue(Boolean.TRUE);
                return;
            case 1:
                int code = RewardsDetails.DEFAULT_CODE;
                dialog.dismiss();
                return;
            default:
                int index = BookingTypesFragment.INITIAL_INDEX;
                dialog.dismiss();
                return;
        }
    }
}
