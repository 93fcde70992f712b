/*
 * When a dialog on the seat-selection screen is dismissed, makes the menu, session bar, back
 * button, total text, root layout and seat list visible again. It then clears the activity's
 * seat-dialog flag.
 */
package app.seatselection.callbacks;

import android.content.DialogInterface;
import android.view.View;

import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity;

public final class SeatSelectionDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final SeatSelectionActivity activity;

    public SeatSelectionDismissListener(SeatSelectionActivity $receiver) {
        super();
        activity = $receiver;
    }

    @Override
    public final void onDismiss(final DialogInterface it) {
        ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).menuButton.setVisibility(View.VISIBLE);
        ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).sessionLayout.setVisibility(View.VISIBLE);
        ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).backButton.setVisibility(View.VISIBLE);
        ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).totalText.setVisibility(View.VISIBLE);
        ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).rootLayout.setVisibility(View.VISIBLE);
        ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).seatList.setVisibility(View.VISIBLE);
        // The flag is cleared on every dismissal, whatever closed the dialog, and only after the
        // views have been restored.
        activity.setSeatDialogShown(false);
    }
}
