/*
 * Click handler for a showtime inside a bottom sheet. It closes the sheet and asks the venue
 * activity to open seat selection for that showtime, passing along the full showtime list captured
 * at construction.
 */
package app.venue.theatre;

import android.view.View;

import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema;
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowtimeClickListener implements View.OnClickListener {
    public final BottomSheetDialog rulesOfEntryDialog;
    public final ShowTimeByDateAndCinema selectedShowtime;
    public final ArrayList showTimeList;
    public final VenueActivity activity;

    public ShowtimeClickListener(BottomSheetDialog bottomSheet, VenueActivity venueActivity, ShowTimeByDateAndCinema showTimeByDateAndCinema, ArrayList arrayList) {
        this.rulesOfEntryDialog = bottomSheet;
        this.activity = venueActivity;
        this.selectedShowtime = showTimeByDateAndCinema;
        this.showTimeList = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        BottomSheetDialog bottomSheetDialogRef = this.rulesOfEntryDialog;
        VenueActivity activity = this.activity;
        ShowTimeByDateAndCinema selectedShowtime = this.selectedShowtime;
        ArrayList showTimeList = this.showTimeList;
        int i = VenueActivity.DEFAULT_INDEX;
        // The sheet is dismissed first so seat selection opens without it on top. selectedShowtime
        // must be non-null because getId is called on it directly.
        bottomSheetDialogRef.dismiss();
        activity.openSeatSelection(selectedShowtime.getId(), showTimeList);
    }
}
