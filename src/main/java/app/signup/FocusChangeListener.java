/*
 * Copies the focus state of the view it is attached to into the view model's progressFlag, true
 * while focused and false once focus leaves. EmailObserver's non-zero kind also writes this flag,
 * so the last write wins.
 */
package app.signup;

import android.view.View;

import com.zentenia.evocinemas.ui.signup.SignUpActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SignUpActivity signUpActivity = activity;
        int code = SignUpActivity.defaultCode;
        signUpActivity.getViewModel().progressFlag.setValue(Boolean.valueOf(hasFocus));
    }

    public FocusChangeListener(SignUpActivity activity) {
        this.activity = activity;
    }

    public final SignUpActivity activity;
}
