/*
 * The listener's two casts require the component to implement ElevateSignUpInjector and the
 * activity to be an ElevateSignUpActivity, and a ClassCastException is thrown otherwise.
 */
package app.elevate.signup;

import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the activity once, when its context becomes available. */
public final class InjectOnContextListener implements OnContextAvailableListener {
    public final BaseActivity activity;

    public InjectOnContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated context callback skips injection.
            activity.injected = true;
            ((ElevateSignUpInjector) activity.generatedComponent()).injectActivity((ElevateSignUpActivity) activity);
        }
    }
}
