/*
 * Injects the activity through its Hilt component when its context becomes available, guarded by
 * the activity's injected flag so that any later callback does nothing.
 */
package showtime;

import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ShowTimeContextListener implements OnContextAvailableListener {
    public final ShowTimeBaseActivity activity;

    public ShowTimeContextListener(ShowTimeBaseActivity showTimeBaseActivity) {
        this.activity = showTimeBaseActivity;
    }

    @Override // inject.InjectCallback
    public final void onContextAvailable(Context context) {
        ShowTimeBaseActivity activity = this.activity;
        // Inject only once
        if (activity.injected) {
            return;
        }
        // The flag is raised before injecting; the activity must really be a ShowTimeActivity, or
        // the cast below throws ClassCastException.
        activity.injected = true;
        ((ShowTimeActivityInjector) activity.generatedComponent()).injectActivity((ShowTimeActivity) activity);
    }
}
