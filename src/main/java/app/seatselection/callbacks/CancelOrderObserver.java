/*
 * Observes LiveData for the seat-selection screen. With kind 0 it handles a cancel-order result:
 * it clears the order-in-progress flag, stops the shared countdown and closes the activity. With
 * any other kind it shows the error string in an alert, whose handler receives the activity and
 * the message.
 */
package app.seatselection.callbacks;

import android.os.CountDownTimer;

import app.common.CountdownTimer;
import com.zentenia.evocinemas.repository.model.CancelOrderResponse;
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity;

import app.ui.dialogs.DialogHelper;

public final class CancelOrderObserver implements androidx.lifecycle.Observer<Object> {
    // 0: cancel-order response; otherwise: error message
    public final int kind;
    public final SeatSelectionActivity activity;

    public CancelOrderObserver(SeatSelectionActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final java.lang.Object it) {
        switch (kind) {
            case 0: {
                CancelOrderResponse response = (CancelOrderResponse) it;
                // A null response, or one without data, is ignored and the screen stays open.
                if ((response != null) && (response.getData() != null)) {
                    activity.hasOrderInProgress = false;
                    try {
                        // The timer and the running flag are static state in CountdownTimer. The
                        // running flag is cleared only when there was a timer to cancel.
                        CountDownTimer timer = CountdownTimer.timer;
                        if (timer != null) {
                            timer.cancel();
                            CountdownTimer.running = false;
                        }
                    } catch (java.lang.Exception ignore) {
                        ignore.printStackTrace();
                    }
                    // finish() sits outside the try, so the activity closes even if cancelling the
                    // timer throws.
                    activity.finish();
                }
                return;
            }
            default: {
                java.lang.String it1 = (java.lang.String) it;
                // A null message shows no alert.
                if (it1 != null) {
                    DialogHelper.showAlert(activity, it1, new AlreadyReservedHandler(activity
                            , it1), false);
                }
                return;
            }
        }
    }
}
