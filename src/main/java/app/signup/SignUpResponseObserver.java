/*
 * Observer whose kind picks its job: kind 0 handles a sign-up response and any other kind grades a
 * password. On code 200, kind 0 saves the entered email and password in sharedRepo the first time,
 * then shows the response message in an alert with a NavigateToSignInCallback. The password branch
 * follows the same rules as PasswordObserver's, but writes loadingFlag, errorFlag, successFlag and
 * passwordValid. It also attaches an EmailObserver of kind 1 to passwordValid once.
 */
package app.signup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zentenia.evocinemas.repository.model.SignUpResponseModel;
import com.zentenia.evocinemas.ui.signup.SignUpActivity;
import com.zentenia.evocinemas.ui.signup.SignUpViewModel;

import java.util.Objects;
import java.util.regex.Pattern;

import app.ui.dialogs.DialogHelper;

public final class SignUpResponseObserver implements Observer {
    public SignUpResponseObserver(SignUpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                SignUpActivity signUpActivity = this.activity;
                SignUpResponseModel it = (SignUpResponseModel) obj;
                int code = SignUpActivity.defaultCode;
                // Any code other than 200 is ignored, and no alert is shown.
                if (it.getCode() == 200) {
                    // The stored userSignedUp value, which defaults to false, gates the writes, so
                    // credentials are saved only on the first code-200 response and later
                    // responses leave them unchanged.
                    if (!((Boolean) signUpActivity.getViewModel().sharedRepo.getStoringValue("userSignedUp", Boolean.FALSE)).booleanValue()) {
                        signUpActivity.getViewModel().sharedRepo.setStoringValue("userSignedUp", Boolean.TRUE);
                        // String.valueOf stores the text "null" when the email has no value,
                        // rather than failing.
                        signUpActivity.getViewModel().sharedRepo.setStoringValue("userName", String.valueOf(signUpActivity.getViewModel().email.getValue()));
                        signUpActivity.getViewModel().sharedRepo.setStoringValue("userPassword", String.valueOf(signUpActivity.getViewModel().password.getValue()));
                    }
                    // Shown on every code-200 response, whether or not the credentials were stored
                    // just now.
                    DialogHelper.showAlert(signUpActivity, it.getMessage(), new NavigateToSignInCallback(signUpActivity), false);
                    return;
                }
                return;
            }
            default: {
                SignUpActivity signUpActivity = this.activity;
                String it = (String) obj;
                int code = SignUpActivity.defaultCode;
                // Null or empty input forces passwordValid to false and leaves loadingFlag,
                // errorFlag and successFlag unchanged.
                if (!((it != null && it.length() != 0) ? false : true)) {
                    SignUpViewModel viewModel = signUpActivity.getViewModel();
                    // True from 8 characters: "Secret#1" has 8 and passes, while "Sec#1" has 5 and
                    // fails.
                    viewModel.loadingFlag.setValue(Boolean.valueOf(it.length() > 7));
                    MutableLiveData<Boolean> errorFlag = viewModel.errorFlag;
                    Pattern symbolPattern = Pattern.compile("(?=.*[0-9])(?=.*[@#$%^&+=])");
                    errorFlag.setValue(Boolean.valueOf(symbolPattern.matcher(it).find()));
                    MutableLiveData<Boolean> successFlag = viewModel.successFlag;
                    Pattern casePattern = Pattern.compile("(?=.*[a-z])(?=.*[A-Z])");
                    successFlag.setValue(Boolean.valueOf(casePattern.matcher(it).find()));
                    MutableLiveData<Boolean> passwordValid = viewModel.passwordValid;
                    Boolean isLoadingFlag = viewModel.loadingFlag.getValue();
                    Boolean trueValue = Boolean.TRUE;
                    // All three flags must be exactly TRUE. "Secret#1" passes length,
                    // digit-plus-symbol and mixed case, so passwordValid becomes true; "secret#1"
                    // fails the case rule and gives false.
                    passwordValid.setValue(Boolean.valueOf(Objects.equals(isLoadingFlag, trueValue) && Objects.equals(viewModel.errorFlag.getValue(), trueValue) && Objects.equals(viewModel.successFlag.getValue(), trueValue)));
                    if (!this.passwordObserverAdded) {
                        this.passwordObserverAdded = true;
                        // Added once per observer instance with the activity as lifecycle owner;
                        // after that it writes the inverse of passwordValid into progressFlag.
                        signUpActivity.getViewModel().passwordValid.observe(signUpActivity, new EmailObserver(signUpActivity, 1));
                    }
                    return;
                }
                signUpActivity.getViewModel().passwordValid.setValue(Boolean.FALSE);
                return;
            }
        }
    }

    public final int kind;
    public final SignUpActivity activity;
    private boolean passwordObserverAdded;
}
