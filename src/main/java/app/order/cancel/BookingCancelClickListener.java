package app.order.cancel;

import android.view.View;

import com.zentenia.evocinemas.repository.model.CancelRequestModel;
import com.zentenia.evocinemas.ui.main.profile.purchasehistory.bookings.BookingTypesViewModel;


import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Cancels order orderId after the user confirms in the bottom sheet.
 */
public final class BookingCancelClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b_2 bottomSheetDialog;
    public final BookingTypesFragment fragment;
    public final int orderId;

    @Override
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.b_2 bottomSheetDialog = this.bottomSheetDialog;
        BookingTypesFragment fragment = this.fragment;
        int orderId = this.orderId;
        // The sheet is dismissed and loading is set before the job starts, so progress shows while
        // the cancellation runs.
        bottomSheetDialog.dismiss();
        fragment.getViewModel().loading.j(Boolean.TRUE);
        BookingTypesViewModel model = fragment.getViewModel();
        // The order id is boxed into the request as an Integer.
        CancelRequestModel request = new CancelRequestModel(Integer.valueOf(orderId));
        // The job runs in the view model's scope, not the fragment's.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelBookingJob(model, request, null));
    }

    public BookingCancelClickListener(com.google.android.material.bottomsheet.b_2 bottomSheetDialog, BookingTypesFragment fragment, int orderId) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.fragment = fragment;
        this.orderId = orderId;
    }
}
