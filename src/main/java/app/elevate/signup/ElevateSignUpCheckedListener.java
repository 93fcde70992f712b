/*
 * Holds the sign-up activity and looks up its view model on each checked change rather than
 * keeping a reference to the view model.
 */
package app.elevate.signup;

import android.widget.CompoundButton;

import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity;

/**
 * Forwards every checked change to the sign-up view model's newsletter opt-in.
 */
public final class ElevateSignUpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ElevateSignUpActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ElevateSignUpActivity activity = this.activity;
        // setValue must run on the main thread, which is where checked-change callbacks arrive.
        activity.getViewModel().sendNewsletters.setValue(isChecked);
    }

    public ElevateSignUpCheckedListener(ElevateSignUpActivity activity) {
        this.activity = activity;
    }
}
