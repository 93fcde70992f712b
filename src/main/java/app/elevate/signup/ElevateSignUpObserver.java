/*
 * A single observer whose behavior is chosen by the observerType code given at construction. Type
 * 0 expects Boolean values and opens a birth-date picker when the value is true. Any other type
 * expects CancelOrderResponse values. When such a response carries data, it stops the shared
 * countdown timer and leaves for another screen.
 */
package app.elevate.signup;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ui.dialogs.DateLiveDataListener;

import com.zentenia.evocinemas.repository.model.CancelOrderResponse;
import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


import app.common.CountdownTimer;
import kotlin.text.StringsKt;

public final class ElevateSignUpObserver implements Observer<Object> {
    public final int observerType;
    public final ElevateSignUpActivity activity;

    public ElevateSignUpObserver(ElevateSignUpActivity activity, int observerType) {
        this.observerType = observerType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (observerType) {
            case 0:
                {
                    // Opens the date picker, limited to dates at least 18 years back
                    ElevateSignUpActivity activity = this.activity;
                    // The value must be a non-null Boolean, because unboxing a null in the test
                    // below throws.
                    Boolean show = (Boolean) o;
                    if (show) {
                        MutableLiveData<String> dateOfBirth = activity.getViewModel().dateOfBirth;
                        // With this pattern the split parts are month, day and year, in that
                        // order.
                        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                        Date date = new Date();
                        Calendar instance = Calendar.getInstance();
                        // Moved back 18 years, this calendar sets the picker's upper bound and is
                        // also handed to the listener that writes the chosen date.
                        instance.add(Calendar.YEAR, -18);
                        String[] parts = (String[]) StringsKt.split(format.format(date), new String[]{"/"}, false, 0)
                                .toArray(new String[0]);
                        DatePickerDialog dialog = new DatePickerDialog(activity,
                                new DateLiveDataListener(instance, dateOfBirth, format),
                                Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));
                        // The latest day the picker allows is today minus 18 years.
                        dialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
                        dialog.show();
                    }
                    return;
                }
            default:
                {
                    ElevateSignUpActivity activity = this.activity;
                    CancelOrderResponse response = (CancelOrderResponse) o;
                    // A null response, or one with null data, is ignored, so no navigation
                    // happens.
                    if (response != null && response.getData() != null) {
                        try {
                            // The timer is static and shared. It is cancelled and the running flag
                            // is cleared, and any exception is only printed, so navigation below
                            // still runs.
                            CountDownTimer timer = CountdownTimer.timer;
                            if (timer != null) {
                                timer.cancel();
                                CountdownTimer.running = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // If isCinemaShowtime is true the user goes to HomeActivity, otherwise to
                        // ShowTimeActivity.
                        if (activity.isCinemaShowtime) {
                            Intent intent = new Intent(activity, HomeActivity.class);
                            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target
                            // in the back stack and removes the activities above it, and finish()
                            // removes the sign-up screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            Intent intent = new Intent(activity, ShowTimeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                    return;
                }
        }
    }
}
