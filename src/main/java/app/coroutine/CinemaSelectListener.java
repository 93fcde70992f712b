/*
 * Click handler that saves the chosen cinema in the view model's storage, tells the activity a
 * cinema was selected, and closes the dialog. It checks the shared ObjectRef holder first. The
 * cinema passed in at construction is the fallback when the holder is empty or its cinema has no
 * id. Every path ends with onCinemaSelected and then dismiss.
 */
package app.coroutine;

import android.app.Dialog;
import android.view.View;

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem;
import com.zentenia.evocinemas.ui.main.MainActivity;
import reflect.ObjectRef;
import runtime.Unit;

public final class CinemaSelectListener implements View.OnClickListener {
    public final ObjectRef updatedCinemaData;
    public final MainActivity activity;
    public final Dialog dialog;
    public final CinemasResponseDataItem selectedCinema;

    public CinemaSelectListener(ObjectRef objectRef, MainActivity mainActivity, Dialog dialog, CinemasResponseDataItem cinemasResponseDataItem) {
        this.updatedCinemaData = objectRef;
        this.activity = mainActivity;
        this.dialog = dialog;
        this.selectedCinema = cinemasResponseDataItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ObjectRef updatedCinemaData = this.updatedCinemaData;
        MainActivity activity = this.activity;
        Dialog dialog = this.dialog;
        CinemasResponseDataItem selectedCinema = this.selectedCinema;
        int i = MainActivity.DEFAULT_INDEX;
        // The holder is read when the click happens, so a value set after construction is picked
        // up.
        CinemasResponseDataItem cinemasResponseDataItem = (CinemasResponseDataItem) updatedCinemaData.q;
        if (cinemasResponseDataItem != null) {
            String id = cinemasResponseDataItem.getId();
            Unit unit = null;
            if (id != null) {
                activity.getViewModel().storage.setStoringValue("cinemaId", id);
                activity.getViewModel().storage.setStoringValue("isCinemaSelected", true);
                unit = Unit.a;
            }
            // unit stays null when the id was null, so control falls through to the fallback below
            // instead of returning.
            if (unit != null) {
                activity.onCinemaSelected();
                dialog.dismiss();
                return;
            }
        }
        if (selectedCinema != null) {
            String id2 = selectedCinema.getId();
            if (id2 != null) {
                activity.getViewModel().storage.setStoringValue("cinemaId", id2);
                activity.getViewModel().storage.setStoringValue("isCinemaSelected", true);
                Unit unit2 = Unit.a;
            }
            activity.onCinemaSelected();
            dialog.dismiss();
            return;
        }
        // Reached when both sources are null: nothing is stored, but the activity is still
        // notified.
        activity.onCinemaSelected();
        dialog.dismiss();
    }
}
