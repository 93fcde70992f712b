/*
 * Receives two kinds of async result for the booking review screen and writes them into fields of
 * the BookingReviewActivity it holds. The Google Pay readiness task lands in onComplete, which
 * stores its Boolean in isPaymentPending. onChanged serves two LiveData streams, chosen by mode.
 * Mode 1 takes a PaymentTypesResponse and fills pendingItems, pendingText, pendingName, paymentId,
 * pendingPhone and pendingOrderData, which CheckoutClickListener and PaymentResultObserver read
 * later. Any other mode takes a Boolean and opens BrariNixActivity when it is true.
 */
package app.activity;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.zentenia.evocinemas.repository.model.PaymentTypesResponse;
import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.databinding.CheckoutSummaryBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingReviewCallback implements OnCompleteListener<Boolean>, Observer<Object> {

    public BookingReviewCallback(BookingReviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Selects the branch of onChanged: 1 for payment types, anything else for the Boolean checkout
     * result. onComplete does not look at it.
     */
    public final int mode;
    public final BookingReviewActivity activity;

    @Override
    public final void onComplete(Task<Boolean> completedTask) {

        int noOrderIndex = BookingReviewActivity.NO_ORDER_INDEX;

        // Determine whether Google Pay can be used
        try {
            // getResult rethrows a failed task as ApiException, so a failed readiness check is
            // only logged and isPaymentPending keeps its previous value. A null result also leaves
            // it unchanged.
            Boolean result = completedTask.getResult(ApiException.class);
            if (result != null) {
                activity.isPaymentPending = result;
            }
        } catch (ApiException exception) {
            // Process error
            Log.w("isReadyToPay failed", exception);
        }
    }

    @Override
    public final void onChanged(Object dbresponse) {

        switch (mode) {
            case 1:
                PaymentTypesResponse paymentTypesResponse = (PaymentTypesResponse)dbresponse;
                int noOrderIndex = BookingReviewActivity.NO_ORDER_INDEX;
                // A null response, or one whose data is null or empty, leaves every payment field
                // on the activity untouched, so the pay button is not enabled.
                if (paymentTypesResponse == null) {
                    break;
                }
                Collection<PaymentTypesResponse.Data> data = paymentTypesResponse.getData();
                if (data == null || data.isEmpty()) {
                    break;
                }

                // Keep only the payment types this screen supports
                Iterable<PaymentTypesResponse.Data> paymentTypes = paymentTypesResponse.getData();
                ArrayList<PaymentTypesResponse.Data> supportedTypes = new ArrayList<>();
                for (Object element : paymentTypes) {
                    PaymentTypesResponse.Data paymentType = (PaymentTypesResponse.Data) element;
                    boolean isSupported;
                    // Only the three method names listed here are kept. For example, entries
                    // freedompay, cash and googlepay give a two-item list of freedompay and
                    // googlepay, in response order.
                    isSupported = (Intrinsics.areEqual(paymentType.getMethod_name(), "freedompay") || Intrinsics.areEqual(paymentType.getMethod_name(), "googlepay-sdk") || Intrinsics.areEqual(paymentType.getMethod_name(), "googlepay")) ? true : false;
                    if (isSupported) {
                        supportedTypes.add(paymentType);
                    }
                }
                // pendingItems is replaced with a fresh list on each response rather than appended
                // to.
                activity.pendingItems = CollectionsKt.toCollection(supportedTypes, new ArrayList());
                PaymentTypesResponse.Data firstOrNull = null;
                Iterator<PaymentTypesResponse.Data> it2 = paymentTypesResponse.getData().iterator();
                // Finds the first freedompay entry in the full response. When none exists the loop
                // ends with null, so pendingText and pendingName keep their earlier values.
                do {
                    if (!it2.hasNext()) {
                        firstOrNull = null;
                        break;
                    }
                    firstOrNull = it2.next();
                } while (!Intrinsics.areEqual(firstOrNull.getMethod_name(), "freedompay"));

                if (firstOrNull != null) {
                    activity.pendingText = firstOrNull.getId();
                    activity.pendingName = firstOrNull.getName();
                }

                Collection<PaymentTypesResponse.Data> list4 = paymentTypesResponse.getData();
                PaymentTypesResponse.Data googlePay = null;
                Iterator<PaymentTypesResponse.Data> iterator2 = list4.iterator();
                boolean isGooglePay;
                // The same first-match search, this time for either Google Pay method name.
                // candidate and googlePay hold the same element, and the loop stops as soon as one
                // matches.
                do {
                    if (!iterator2.hasNext()) {
                        googlePay = null;
                        break;
                    }
                    Object element = iterator2.next();
                    PaymentTypesResponse.Data candidate = (PaymentTypesResponse.Data) element;
                    isGooglePay = (Intrinsics.areEqual(candidate.getMethod_name(), "googlepay-sdk") || Intrinsics.areEqual(candidate.getMethod_name(), "googlepay")) ? true : false;
                    googlePay = (PaymentTypesResponse.Data) element;
                } while (!isGooglePay);

                PaymentTypesResponse.Data googlePayType = googlePay;
                if (googlePayType != null) {
                    activity.paymentId = googlePayType.getId();
                    // The merchant fields come from pgAdditionalInfo, which may be null; paymentId
                    // is still set in that case.
                    if (googlePayType.getPgAdditionalInfo() != null) {
                        activity.pendingPhone = googlePayType.getPgAdditionalInfo().getMerchantId();
                        activity.pendingOrderData = googlePayType.getPgAdditionalInfo().getMerchantDisplayName();
                    }
                }

                ArrayList<PaymentTypesResponse.Data> items = activity.pendingItems;
                // The pay button is enabled only once at least one supported type exists. Nothing
                // here disables it again.
                boolean noItems = items == null || items.isEmpty();
                if (!noItems) {
                    ((CheckoutSummaryBinding)activity.getDataBinding()).selectedSeatsTxtView.setEnabled(true);
                }
                break;
            default:
                int noOrderIndexForFailure = BookingReviewActivity.NO_ORDER_INDEX;
                // A true value opens BrariNixActivity with the current order id and showtime flag;
                // false does nothing.
                Boolean checkoutGPayFailure = (Boolean)dbresponse;
                if (checkoutGPayFailure) {
                    Intent intent = new Intent(activity, BrariNixActivity.class);
                    intent.putExtra("orderId", activity.orderId);
                    intent.putExtra("isCinemaShowtime", activity.isCinemaShowtime);
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
