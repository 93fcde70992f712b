/*
 * Observes two LiveData streams of the booking review screen, told apart by mode. The payment init
 * branch opens PaymentWebviewActivity with the URL from the response. It adds the payment id and
 * title that BookingReviewCallback stored from the freedompay entry, and the order id that
 * CreateOrderObserver stored. The loading branch maps a Boolean onto the shared LoadingDialog.
 */
package app.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.evocinemas.repository.model.InitPaymentResponse;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;
import com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewActivity;

import app.common.CountdownTimer;

import app.loader.LoadingDialog;

/**
 * Mode 0 handles the payment init response. Any other mode shows or hides the progress dialog from
 * a Boolean.
 */
public final class PaymentResultObserver implements Observer<Object> {

    public PaymentResultObserver(BookingReviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final BookingReviewActivity activity;

    @Override
    public final void onChanged(Object response) {

        switch (mode) {
            case 0:
                int noOrderIndex = BookingReviewActivity.NO_ORDER_INDEX;
                InitPaymentResponse initPaymentResponse = (InitPaymentResponse)response;
                // Nothing opens unless the response, its data and a non-empty URL are all present.
                if (initPaymentResponse == null || initPaymentResponse.getData() == null) {
                    break;
                }
                String url = initPaymentResponse.getData().getUrl();
                boolean isUrlEmpty = true;
                if (url != null && url.length() != 0) {
                    isUrlEmpty = false;
                }
                if (isUrlEmpty) {
                    break;
                }
                final Intent intentObj_x = new Intent(activity, PaymentWebviewActivity.class);
                intentObj_x.putExtra("paymentId", activity.pendingText);
                intentObj_x.putExtra("paymentWebviewTitle", activity.pendingName);
                intentObj_x.putExtra("orderId", activity.orderId);
                intentObj_x.putExtra("isCinemaShowtime", activity.isCinemaShowtime);
                intentObj_x.putExtra("paymentWebviewURL", initPaymentResponse.getData().getUrl());
                // The web view opens only while CountdownTimer reports running; otherwise the
                // intent is built but never started.
                if (CountdownTimer.running){
                    activity.startActivity(intentObj_x);
                }

                break;
            default:
                int noOrderIndexForLoading = BookingReviewActivity.NO_ORDER_INDEX;
                Boolean setOscreenHelper = (Boolean)response;
                // true shows the progress dialog with a false second argument; false hides it.
                if (setOscreenHelper) {
                    LoadingDialog.showProgress(activity, Boolean.FALSE);
                } else {
                    LoadingDialog.hideProgress();
                }
                break;
        }
    }
}
