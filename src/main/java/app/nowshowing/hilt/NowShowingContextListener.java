/*
 * Runs field injection when the activity's context becomes available by casting its generated
 * component to NowShowingActivityInjector; the activity must actually be a NowShowingActivity or
 * the cast throws.
 */
package app.nowshowing.hilt;

import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the activity's dependencies once, the first time the listener fires. */
public final class NowShowingContextListener implements OnContextAvailableListener {
    public final HiltNowShowingActivity activity;

    public NowShowingContextListener(HiltNowShowingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltNowShowingActivity hiltActivity = activity;
        // Setting the flag before injecting means later callbacks return without injecting again.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((NowShowingActivityInjector) hiltActivity.generatedComponent()).inject((NowShowingActivity) hiltActivity);
        }
    }
}
