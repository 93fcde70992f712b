/*
 * Observer whose kind picks its job. Kind 0 shows a non-empty emitted message as an alert, with
 * NoOpBooleanCallback.INSTANCE as the callback. Any other kind sets lastNameValid to true when the
 * emitted text is non-empty.
 */
package app.signup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zentenia.evocinemas.ui.signup.SignUpActivity;

import app.ui.dialogs.DialogHelper;

public final class SignUpFieldObserver implements Observer {
    public SignUpFieldObserver(SignUpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                SignUpActivity signUpActivity = this.activity;
                String it = (String) obj;
                int code = SignUpActivity.defaultCode;
                // An empty message shows no dialog; a null message would throw on length().
                if ((it.length() > 0 ? 1 : 0) != 0) {
                    DialogHelper.showAlert(signUpActivity, it, NoOpBooleanCallback.INSTANCE);
                    return;
                }
                return;
            }
            default: {
                SignUpActivity signUpActivity = this.activity;
                String it = (String) obj;
                int code = SignUpActivity.defaultCode;
                MutableLiveData<Boolean> lastNameValid = signUpActivity.getViewModel().lastNameValid;
                // Same rule as firstNameValid in PasswordObserver: any non-empty text, even
                // whitespace, counts as valid.
                lastNameValid.setValue(it.length() > 0);
                return;
            }
        }
    }

    public final int kind;
    public final SignUpActivity activity;
}
