/*
 * Observer for MainActivity whose behaviour depends on kind. Kind 0 expects a Boolean and, on
 * true, starts ElevateSignUpActivity and finishes this activity. Any other kind expects a String
 * error and shows it in an alert with an ErrorDialogCallback. The alert is suppressed when
 * AppState.pendingMessage already holds text.
 */
package app.coroutine;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.common.AppState;
import app.ui.dialogs.DialogHelper;

import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity;
import com.zentenia.evocinemas.ui.main.MainActivity;

/**
 * Observer for {@link MainActivity}. Kind 0 opens sign-up on a true event; any other kind
 * shows a non-empty error message when no other message is pending.
 */
public final class MainNavigationObserver implements Observer {

    public final int kind;

    public final MainActivity activity;

    public MainNavigationObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = activity;
                Boolean aBoolean = (Boolean) it;
                // Unboxing requires a non-null event; a false event does nothing.
                if (aBoolean) {
                    mainActivity.startActivity(new Intent(mainActivity, ElevateSignUpActivity.class));
                    mainActivity.finish();
                }
                return;
            }

            default: {
                MainActivity mainActivity2 = activity;
                String errorMessage = (String) it;
                // The error string must be non-null; an empty one is ignored.
                if (errorMessage.length() > 0) {
                    Object pending = AppState.pendingMessage.getValue();
                    // pendingMessage must hold a non-null CharSequence. Example: error "Timeout"
                    // with an empty pending message shows an alert, while a pending "Saved" drops
                    // the error.
                    if (((CharSequence) pending).length() == 0) {
                        DialogHelper.showAlert(mainActivity2, errorMessage, new ErrorDialogCallback(mainActivity2), false);
                    }
                }
                return;
            }
        }
    }
}
