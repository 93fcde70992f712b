/*
 * Handles a tap on a cinema row in a bottom sheet. It persists the cinema's id and a selected flag
 * through the view model's sharedRepo, then calls onCinemaConfirmed and closes the sheet, in that
 * order.
 */
package app.coroutine;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem;
import com.zentenia.evocinemas.ui.main.MainActivity;

/**
 * Stores the clicked cinema as the selected one, continues in {@link MainActivity} and
 * dismisses the bottom sheet.
 */
public final class CinemaSelectClickListener implements View.OnClickListener {

    public final CinemasResponseDataItem cinema;

    public final MainActivity activity;

    public final BottomSheetDialog bottomSheet;

    @Override
    public final void onClick(View it) {
        CinemasResponseDataItem cinema = this.cinema;
        MainActivity activity = this.activity;
        BottomSheetDialog sheet = bottomSheet;
        String responseId = cinema.getId();
        // A cinema without an id persists nothing, yet onCinemaConfirmed and dismiss still run.
        if (responseId != null) {
            activity.getViewModel().sharedRepo.setStoringValue("cinemaId", responseId);
            activity.getViewModel().sharedRepo.setStoringValue("isCinemaSelected", true);
        }
        // Runs only after both values are stored, so it is reached with cinemaId and
        // isCinemaSelected already written.
        activity.onCinemaConfirmed();
        sheet.dismiss();
    }

    public CinemaSelectClickListener(CinemasResponseDataItem cinema, MainActivity activity, BottomSheetDialog bottomSheet) {
        this.cinema = cinema;
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }
}
