package app.base;

import com.zentenia.evocinemas.ui.base.ErrorActivity;

import app.inject.InjectCallback;

/**
 * Injection step run when the activity's context becomes available. The flag keeps injection to at
 * most once per activity instance.
 */
public final class ErrorActivityInjectorCallback
        implements InjectCallback {

    public final ErrorActivityBase activity;

    public ErrorActivityInjectorCallback(ErrorActivityBase activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void inject() {
        ErrorActivityBase activity = this.activity;
        // The flag is set before injecting, so a second call does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((ErrorActivityInjector) activity.generatedComponent()).injectErrorActivity((ErrorActivity) activity);
        }
    }
}
