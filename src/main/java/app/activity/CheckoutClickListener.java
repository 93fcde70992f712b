/*
 * Handles two clicks on the booking review screen, chosen by mode. Mode 0 opens the checkout
 * bottom sheet and wires its swipe-to-pay, Google Pay and close controls. It shows the Google Pay
 * option only when the activity's readiness flag and its filtered payment types both allow it. Any
 * other mode acts as a back button. The sheet reads isPaymentPending and pendingItems, which
 * BookingReviewCallback fills, so it reflects whatever those callbacks stored before the click.
 */
package app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.PaymentTypesResponse;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;
import com.zentenia.evocinemas.utils.swipebtn.SwipeButton;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutClickListener implements View.OnClickListener {

    public CheckoutClickListener(BookingReviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final BookingReviewActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int noOrderIndex = BookingReviewActivity.NO_ORDER_INDEX;
                final com.google.android.material.bottomsheet.BottomSheetDialog checkoutBottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.NewBottomSheetDialog);
                checkoutBottomSheet.setContentView(R.layout.checkout_bottom_sheet);
                // Tapping outside the sheet cancels it, as well as the close button wired below.
                checkoutBottomSheet.setCanceledOnTouchOutside(true);
                checkoutBottomSheet.show();
                final BookingReviewActivity bookingReviewActivity = activity;

                // Each view is looked up in the sheet's content and may be null, so every use
                // below is guarded. The swipe button's activation goes to CheckoutSheetCallback
                // along with the sheet.
                final View closeButton = checkoutBottomSheet.findViewById(R.id.closeBtn);
                final View vGooglePayBtn = checkoutBottomSheet.findViewById(R.id.googlePayLayout);
                final TextView swipeToPayLabel = checkoutBottomSheet.findViewById(R.id.swipeToPayLabel);
                final AppCompatTextView ewalletLabel = checkoutBottomSheet.findViewById(R.id.ewalletLabelTxtView);
                final SwipeButton swipeButton = checkoutBottomSheet.findViewById(R.id.swipe_btn);
                if(swipeButton != null) {
                    swipeButton.setOnActiveListener(new CheckoutSheetCallback(checkoutBottomSheet, bookingReviewActivity));
                }

                PaymentTypesResponse.Data data;
                boolean isGooglePay;
                ArrayList<PaymentTypesResponse.Data> arrayList = bookingReviewActivity.pendingItems;
                // pendingItems is null until a payment types response arrives. In that case data
                // stays null and Google Pay is hidden.
                boolean hasPaymentTypes = arrayList != null && !arrayList.isEmpty();
                data = null;

                // Look for a Google Pay entry among the available payment types
                if (hasPaymentTypes) {
                    Iterator<PaymentTypesResponse.Data> it = bookingReviewActivity.pendingItems.iterator();
                    // Stops at the first googlepay-sdk or googlepay entry. If none matches, the
                    // loop resets data to null.
                    do {
                        if (!it.hasNext()) {
                            data = null;
                            break;
                        }
                        data = it.next();
                        PaymentTypesResponse.Data candidate = data;
                        isGooglePay = (Intrinsics.areEqual(candidate.getMethod_name(), "googlepay-sdk") || Intrinsics.areEqual(candidate.getMethod_name(), "googlepay")) ? true : false;
                    } while (!isGooglePay);
                }

                // All three conditions must hold: Google Pay reported ready, a Google Pay entry
                // exists, and its show flag is set. Visibility 0 is View.VISIBLE and 8 is
                // View.GONE. The swipe label gets an Or prefix only when Google Pay is offered
                // beside it.
                if (bookingReviewActivity.isPaymentPending && data != null && data.getShow()) {
                    if (vGooglePayBtn != null) {
                        vGooglePayBtn.setVisibility(0);
                    }
                    if (ewalletLabel != null) {
                        ewalletLabel.setVisibility(0);
                    }
                    if (swipeToPayLabel != null) {
                        swipeToPayLabel.setText("Or " + bookingReviewActivity.getString(R.string.swip_to_pay_label));
                    }
                } else {
                    if (vGooglePayBtn != null) {
                        vGooglePayBtn.setVisibility(8);
                    }
                    if (ewalletLabel != null) {
                        ewalletLabel.setVisibility(8);
                    }
                    if (swipeToPayLabel != null) {
                        swipeToPayLabel.setText(bookingReviewActivity.getString(R.string.swip_to_pay_label));
                    }
                }

                if (vGooglePayBtn != null) {
                    // The fully qualified name is needed because this class has the same simple
                    // name, CheckoutClickListener. The dialogs version receives mode 3, the sheet
                    // and the activity.
                    vGooglePayBtn.setOnClickListener(new app.ui.dialogs.CheckoutClickListener(3, checkoutBottomSheet, activity));
                }
                if (closeButton != null) {
                    closeButton.setOnClickListener(new DismissOnClickListener(checkoutBottomSheet, 0));
                }
                break;
            default:
                int noOrderIndexOnBack = BookingReviewActivity.NO_ORDER_INDEX;
                // Every mode other than 0 just hands off to the activity's back handling.
                activity.onBackPressed();
                break;
        }
    }
}
