/*
 * Dismisses the bottom sheet it was built with when clicked. The action code only chooses a
 * branch, and both branches make the same dismiss call.
 */
package app.rewards.details;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissSheetClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog sheet;

    public DismissSheetClickListener(BottomSheetDialog sheet, int i) {
        this.action = i;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Location alert on the rewards details screen
                BottomSheetDialog locationAlert = this.sheet;
                locationAlert.dismiss();
                return;
            }
            // Any action other than 0 lands here, including codes that no caller is shown to pass.
            default: {
                // Wheelchair notice on the seat selection screen
                BottomSheetDialog wheelchairSheet = this.sheet;
                wheelchairSheet.dismiss();
                return;
            }
        }
    }
}
