/*
 * Closes the guest login bottom sheet. When the user is not logged in, the tap backs out of the
 * whole activity through onBackPressed; otherwise it only dismisses the sheet and leaves the
 * booking review screen open.
 */
package app.activity;

import android.view.View;

import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;

public final class GuestLoginCloseListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built, so it reflects the login state at that moment, not at the
     * time of the tap.
     */
    public final boolean loggedIn;
    public final BookingReviewActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog guestLoginBottomSheet;
    @Override
    public final void onClick(View view) {
        int noOrderIndex = BookingReviewActivity.NO_ORDER_INDEX;
        if (!loggedIn) {
            activity.onBackPressed();
        } else {
            guestLoginBottomSheet.dismiss();
        }
    }

    public GuestLoginCloseListener(boolean loggedIn, BookingReviewActivity activity,
                                   com.google.android.material.bottomsheet.BottomSheetDialog guestLoginBottomSheet) {
        this.loggedIn = loggedIn;
        this.activity = activity;
        this.guestLoginBottomSheet = guestLoginBottomSheet;
    }
}
