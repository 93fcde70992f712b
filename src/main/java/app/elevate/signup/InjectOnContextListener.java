package app.elevate.signup;

import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity;

import listeners.ContextReadyListener;

/** Injects the activity once, when its context becomes available. */
public final class InjectOnContextListener implements ContextReadyListener {
    public final BaseActivity activity;

    public InjectOnContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextReady() {
        BaseActivity activity = this.activity;
        // The flag is set before injecting, so repeat callbacks do nothing and a failed injection
        // is not retried. The activity must be an ElevateSignUpActivity, or the cast throws.
        if (!activity.injected) {
            activity.injected = true;
            ((ElevateSignUpInjector) activity.generatedComponent()).injectActivity((ElevateSignUpActivity) activity);
        }
    }
}
