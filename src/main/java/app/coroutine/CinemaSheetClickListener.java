/*
 * Click handler for a bottom-sheet row. It closes the sheet first, then passes the chosen cinema,
 * the selected flag and a SpecialEventOrder wrapping that same sheet to MainActivity.selectCinema.
 */
package app.coroutine;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem;
import com.zentenia.evocinemas.ui.main.MainActivity;

/**
 * Dismisses the bottom sheet and hands the cinema and flag to {@link MainActivity}.
 */
public final class CinemaSheetClickListener implements View.OnClickListener {

    public final BottomSheetDialog bottomSheet;

    public final MainActivity activity;

    public final CinemasResponseDataItem cinema;

    /**
     * Passed to selectCinema unchanged; this class does not act on it.
     */
    public final boolean selected;

    @Override
    public final void onClick(View it) {
        BottomSheetDialog sheet = bottomSheet;
        MainActivity activity = this.activity;
        CinemasResponseDataItem cinema = this.cinema;
        boolean selected = this.selected;
        sheet.dismiss();
        // The sheet is already dismissed when this call runs, and SpecialEventOrder still receives
        // that dismissed dialog instance.
        activity.selectCinema(cinema, selected, new SpecialEventOrder(sheet));
    }

    public CinemaSheetClickListener(BottomSheetDialog bottomSheet, MainActivity activity, CinemasResponseDataItem cinema, boolean selected) {
        this.bottomSheet = bottomSheet;
        this.activity = activity;
        this.cinema = cinema;
        this.selected = selected;
    }
}
