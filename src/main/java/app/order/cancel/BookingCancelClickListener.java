/*
 * Click handler for the cancel-booking confirmation in a bottom sheet. It closes the sheet,
 * switches the fragment's loading state on, and asks the view model to cancel the order whose id
 * was captured when the listener was created.
 */
package app.order.cancel;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zentenia.evocinemas.repository.model.CancelRequestModel;
import com.zentenia.evocinemas.ui.main.profile.purchasehistory.bookings.BookingTypesViewModel;


public final class BookingCancelClickListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final BookingTypesFragment fragment;
    public final int orderId;

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
        BookingTypesFragment fragment = this.fragment;
        int orderId = this.orderId;
        bottomSheetDialog.dismiss();
        // Loading is set to true before the request starts, so progress shows while the
        // cancellation runs.
        fragment.getViewModel().getLoading().setValue(Boolean.TRUE);
        BookingTypesViewModel model = fragment.getViewModel();
        // The primitive order id is boxed into the request model.
        CancelRequestModel request = new CancelRequestModel(Integer.valueOf(orderId));
        model.cancelBooking(request);
    }

    public BookingCancelClickListener(BottomSheetDialog bottomSheetDialog, BookingTypesFragment fragment, int orderId) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.fragment = fragment;
        this.orderId = orderId;
    }
}
