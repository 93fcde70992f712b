/*
 * Injects the wrapped activity once a context becomes available. The injected flag turns later
 * calls into no-ops, so injection happens at most once per activity.
 */
package app.base;

import com.zentenia.evocinemas.ui.base.ErrorActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ErrorActivityInjectorCallback
        implements OnContextAvailableListener {

    public final BaseBindingActivity activity;

    public ErrorActivityInjectorCallback(BaseBindingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseBindingActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((ErrorActivityInjector) activity.generatedComponent()).injectErrorActivity((ErrorActivity) activity);
        }
    }
}
