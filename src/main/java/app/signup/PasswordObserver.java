/*
 * Observer whose kind picks its job: kind 0 sets firstNameValid from whether the text is
 * non-empty, and any other kind grades a password into three rule flags combined into
 * confirmPasswordValid. On the first non-empty password it also attaches a CancelOrderObserver of
 * kind 2 to confirmPasswordValid, which mirrors later results inverted into refreshFlag. The
 * per-instance confirmObserverAdded flag stops that observer from being added twice.
 */
package app.signup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zentenia.evocinemas.ui.signup.SignUpActivity;
import com.zentenia.evocinemas.ui.signup.SignUpViewModel;

import java.util.Objects;
import java.util.regex.Pattern;

public final class PasswordObserver implements Observer {
    public PasswordObserver(SignUpActivity activity, int kind) {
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
                MutableLiveData<Boolean> firstNameValid = signUpActivity.getViewModel().firstNameValid;
                // Any non-empty string, even a single space, counts as valid; a null string would
                // throw on length().
                firstNameValid.setValue(it.length() > 0);
                return;
            }
            default: {
                SignUpActivity signUpActivity = this.activity;
                String it = (String) obj;
                int code = SignUpActivity.defaultCode;
                // Null or empty input skips grading and only forces confirmPasswordValid to false,
                // so the three rule flags keep their last values.
                if (!((it != null && it.length() != 0) ? false : true)) {
                    SignUpViewModel viewModel = signUpActivity.getViewModel();
                    // Length rule of 8 or more characters: "Abc#1234" has 8 and gives true, while
                    // "Abc#123" has 7 and gives false.
                    viewModel.dialogFlag.setValue(Boolean.valueOf(it.length() > 7));
                    MutableLiveData<Boolean> navigationFlag = viewModel.navigationFlag;
                    // The pattern holds only lookaheads, so find() succeeds when the text has at
                    // least one digit and at least one listed symbol anywhere: "ab1#" gives true
                    // and "ab1" gives false.
                    Pattern symbolPattern = Pattern.compile("(?=.*[0-9])(?=.*[@#$%^&+=])");
                    navigationFlag.setValue(Boolean.valueOf(symbolPattern.matcher(it).find()));
                    MutableLiveData<Boolean> retryFlag = viewModel.retryFlag;
                    // Needs at least one lowercase and one uppercase ASCII letter anywhere in the
                    // text.
                    Pattern casePattern = Pattern.compile("(?=.*[a-z])(?=.*[A-Z])");
                    retryFlag.setValue(Boolean.valueOf(casePattern.matcher(it).find()));
                    MutableLiveData<Boolean> confirmPasswordValid = viewModel.confirmPasswordValid;
                    // Reads back the three flags that were just set. Objects.equals makes a null
                    // flag count as not TRUE instead of throwing.
                    Boolean isDialogFlag = viewModel.dialogFlag.getValue();
                    Boolean trueValue = Boolean.TRUE;
                    confirmPasswordValid.setValue(Boolean.valueOf(Objects.equals(isDialogFlag, trueValue) && Objects.equals(viewModel.navigationFlag.getValue(), trueValue) && Objects.equals(viewModel.retryFlag.getValue(), trueValue)));
                    if (!this.confirmObserverAdded) {
                        this.confirmObserverAdded = true;
                        signUpActivity.getViewModel().confirmPasswordValid.observe(signUpActivity, new CancelOrderObserver(signUpActivity, 2));
                    }
                    return;
                }
                signUpActivity.getViewModel().confirmPasswordValid.setValue(Boolean.FALSE);
                return;
            }
        }
    }

    public final int kind;
    public final SignUpActivity activity;
    private boolean confirmObserverAdded;
}
