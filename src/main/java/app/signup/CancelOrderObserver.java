/*
 * One Observer class whose behaviour is picked by the kind passed to the constructor, with each
 * branch casting the emitted value to its own type. Kind 0 handles a cancel-order response by
 * stopping the shared countdown and moving to another screen. Kind 1 validates the mobile number.
 * Any other kind stores the inverse of an emitted Boolean in refreshFlag, and PasswordObserver
 * uses it that way with kind 2 on confirmPasswordValid.
 */
package app.signup;

import android.content.Intent;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.common.CountdownTimer;
import com.zentenia.evocinemas.repository.model.CancelOrderResponse;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;
import com.zentenia.evocinemas.ui.signup.SignUpActivity;

public final class CancelOrderObserver implements Observer {
    public CancelOrderObserver(SignUpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                SignUpActivity signUpActivity = this.activity;
                CancelOrderResponse it = (CancelOrderResponse) obj;
                int code = SignUpActivity.defaultCode;
                // A null response, or one whose data is null, is ignored; only a response carrying
                // data stops the timer and navigates.
                if (it != null && it.getData() != null) {
                    // Cancelling is wrapped so that an exception here is only printed and the
                    // navigation below still happens.
                    try {
                        if (CountdownTimer.timer != null) {
                            CountDownTimer countDownTimer = CountdownTimer.timer;
                            countDownTimer.cancel();
                            // Clears the static running flag along with the cancel, so
                            // CountdownTimer's shared state matches the stopped timer.
                            CountdownTimer.running = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // isCinemaShowtime picks the destination: true goes to HomeActivity, false to
                    // ShowTimeActivity. Both branches set the same flag value and finish this
                    // activity.
                    if (signUpActivity.isCinemaShowtime) {
                        Intent intent = new Intent(signUpActivity, HomeActivity.class);
                        intent.setFlags(603979776);
                        signUpActivity.startActivity(intent);
                        signUpActivity.finish();
                        return;
                    }
                    Intent intent2 = new Intent(signUpActivity, ShowTimeActivity.class);
                    intent2.setFlags(603979776);
                    signUpActivity.startActivity(intent2);
                    signUpActivity.finish();
                    return;
                }
                return;
            }
            case 1: {
                SignUpActivity signUpActivity = this.activity;
                String it = (String) obj;
                int code = SignUpActivity.defaultCode;
                MutableLiveData<Boolean> mobileNumberValid = signUpActivity.getViewModel().mobileNumberValid;
                // The number is valid only at exactly 12 characters: 12 digits give true and 11
                // give false. A null string would throw on length().
                mobileNumberValid.setValue(Boolean.valueOf(it.length() > 0 && it.length() == 12));
                return;
            }
            default: {
                SignUpActivity signUpActivity = this.activity;
                Boolean it = (Boolean) obj;
                int code = SignUpActivity.defaultCode;
                // Stores the opposite of the emitted value, so confirmPasswordValid true sets
                // refreshFlag false.
                signUpActivity.getViewModel().refreshFlag.setValue(Boolean.valueOf(!it.booleanValue()));
                return;
            }
        }
    }

    public final int kind;
    public final SignUpActivity activity;
}
