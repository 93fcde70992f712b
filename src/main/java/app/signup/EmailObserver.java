/*
 * Observer whose kind picks one of two jobs. Kind 0 checks the emitted email text against the
 * platform email pattern and stores the result in emailValid. Any other kind writes the inverse of
 * an emitted Boolean into progressFlag, and SignUpResponseObserver registers kind 1 on
 * passwordValid.
 */
package app.signup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zentenia.evocinemas.ui.signup.SignUpActivity;

import android.util.Patterns;

public final class EmailObserver implements Observer {
    public EmailObserver(SignUpActivity activity, int kind) {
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
                MutableLiveData<Boolean> emailValid = signUpActivity.getViewModel().emailValid;
                boolean valid = false;
                // Null and empty text short-circuit to false before the pattern runs, so the
                // matcher never receives null.
                if (!(it == null || it.length() == 0) && Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                    valid = true;
                }
                emailValid.setValue(Boolean.valueOf(valid));
                return;
            }
            default: {
                SignUpActivity signUpActivity = this.activity;
                Boolean it = (Boolean) obj;
                int code = SignUpActivity.defaultCode;
                // For example, passwordValid true stores false in progressFlag.
                signUpActivity.getViewModel().progressFlag.setValue(Boolean.valueOf(!it.booleanValue()));
                return;
            }
        }
    }

    public final int kind;
    public final SignUpActivity activity;
}
