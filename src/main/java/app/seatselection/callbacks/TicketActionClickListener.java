/*
 * Click listener whose four Object slots hold different things for each kind. With kind 0 they
 * hold the share text, the cancel icon, the ticket dialog and the SeatSelectionActivity: a click
 * captures the dialog as a bitmap with both controls hidden, then offers it through a share
 * chooser. With any other kind they hold a rules-of-entry bottom sheet, a ShowTimeActivity, the
 * chosen showtime and the showtime list: a click dismisses the sheet and opens seat selection.
 */
package app.seatselection.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema;
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;

import app.ui.dialogs.DialogHelper;
import app.ui.dialogs.NavigationHelper;

import java.util.ArrayList;

public final class TicketActionClickListener implements android.view.View.OnClickListener {
    // 0: share a screenshot of the ticket dialog; otherwise: close the rules-of-entry sheet and continue
    public final int kind;
    public final KeyEvent.Callback shareTv;
    public final KeyEvent.Callback cancelIv;
    public final Object dialog;
    public final Object activity;

    /**
     * The constructor does no casts, so a wrong type in any slot shows up only as a
     * ClassCastException when the view is clicked.
     */
    public TicketActionClickListener(KeyEvent.Callback shareTv, KeyEvent.Callback cancelIv, Object dialog, Object activity, int kind) {
        super();
        this.kind = kind;
        this.shareTv = shareTv;
        this.cancelIv = cancelIv;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0: {
                final View shareTv = (AppCompatTextView) this.shareTv;
                final View cancelIv = (AppCompatImageView) this.cancelIv;
                final Dialog dialog = (Dialog) this.dialog;
                final SeatSelectionActivity activity = (SeatSelectionActivity) this.activity;
                // The two controls are hidden before the capture so they stay out of the image,
                // and they are shown again right after the bitmap is copied.
                shareTv.setVisibility(View.GONE);
                cancelIv.setVisibility(View.GONE);
                // getRootView() captures the whole view hierarchy that share_shot belongs to, not
                // just that one view.
                final android.view.View shareShot = dialog.findViewById(R.id.share_shot).getRootView();
                shareShot.setDrawingCacheEnabled(true);
                shareShot.buildDrawingCache(true);
                // The copy is made before the drawing cache is turned off on the next line.
                final android.graphics.Bitmap bitmap = Bitmap.createBitmap(shareShot.getDrawingCache());
                shareShot.setDrawingCacheEnabled(false);
                shareTv.setVisibility(View.VISIBLE);
                cancelIv.setVisibility(View.VISIBLE);
                try {
                    final android.net.Uri bmpUri = NavigationHelper.getImageUri(activity, bitmap);
                    // A null Uri shares nothing and shows no error. Only an exception leads to the
                    // alert.
                    if (bmpUri != null) {
                        final android.content.Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.setFlags(1);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        activity.startActivity(Intent.createChooser(shareIntent, "Share"));
                    }
                } catch (java.lang.Exception e) {
                    DialogHelper.showAlert(activity, "Something went wrong can't able to share the tickets"
                            , NoOpBooleanCallback.INSTANCE, false);
                }
                return;
            }
            default: {
                final BottomSheetDialog rulesOfEntryBottomSheet = (BottomSheetDialog) this.shareTv;
                final ShowTimeActivity showTimeActivity = (ShowTimeActivity) this.cancelIv;
                final ShowTimeByDateAndCinema selectedShowtime = (ShowTimeByDateAndCinema) this.dialog;
                final ArrayList showTimeList = (ArrayList) this.activity;
                rulesOfEntryBottomSheet.dismiss();
                // The sheet is dismissed first, then the chosen showtime's id and the full list
                // are passed on.
                showTimeActivity.openSeatSelection(selectedShowtime.getId(), showTimeList);
                return;
            }
        }
    }
}
