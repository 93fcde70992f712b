/*
 * Turns a date picked in a DatePickerDialog into text with the given SimpleDateFormat and
 * publishes it on the MutableLiveData. The one Calendar it holds is reused for each pick.
 */
package app.ui.dialogs;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.lifecycle.MutableLiveData;


import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateLiveDataListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar $calendar;
    public final MutableLiveData<String> $mutableLiveData;
    public final SimpleDateFormat $simpleDateFormat;

    public DateLiveDataListener(Calendar $calendar, MutableLiveData<String> $mutableLiveData, SimpleDateFormat $simpleDateFormat) {
        this.$calendar = $calendar;
        this.$mutableLiveData = $mutableLiveData;
        this.$simpleDateFormat = $simpleDateFormat;
    }

    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = this.$calendar;
        MutableLiveData<String> $mutableLiveData = this.$mutableLiveData;
        SimpleDateFormat $simpleDateFormat = this.$simpleDateFormat;
        // Resetting to the epoch clears the milliseconds, which set() leaves untouched. month
        // stays zero-based as DatePicker supplies it, so 0 is January.
        calendar.setTimeInMillis(0);
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        // setValue requires the main thread, which is where DatePickerDialog callbacks arrive.
        $mutableLiveData.setValue($simpleDateFormat.format(calendar.getTime()));
    }
}
