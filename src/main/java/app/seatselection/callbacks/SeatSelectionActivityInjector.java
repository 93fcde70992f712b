/*
 * Runs Hilt member injection on the seat-selection activity once its context is available, using
 * the component that InjectableActivity.generatedComponent() supplies.
 */
package app.seatselection.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SeatSelectionActivityInjector implements OnContextAvailableListener {
    public final app.seatselection.callbacks.InjectableActivity activity;

    public SeatSelectionActivityInjector(app.seatselection.callbacks.InjectableActivity theactivity) {
        this.activity = theactivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The cast below requires each InjectableActivity passed here to be a
        // SeatSelectionActivity; any other subclass throws ClassCastException.
        app.seatselection.callbacks.InjectableActivity target = this.activity;
        // The flag is set before injecting, so repeated calls of onContextAvailable() inject only
        // once per activity instance.
        if (!target.injected) {
            target.injected = true;
            ((SeatSelectionComponent) target.generatedComponent()).inject((com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity) target);
        }
    }
}
