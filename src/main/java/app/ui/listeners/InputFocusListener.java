package app.ui.listeners;

import android.view.View;

import com.zentenia.evocinemas.ui.signup.SignUpActivity;

/**
 * Shows the confirmation's rule card while the confirm-password field has the focus (kind 1).
 */
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final SignUpActivity activity;

    public InputFocusListener(int kind, SignUpActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        activity.getViewModel().refreshFlag.setValue(hasFocus);
    }
}
