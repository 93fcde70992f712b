/*
 * Converts a picked date to text with $simpleLocalShow1, using the shared $calendar, and passes
 * the string to j on $mutableLiveData.
 */
package app.ui.dialogs;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.lifecycle.a0;


import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LocalDateLiveDataListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar $calendar;
    public final a0 $mutableLiveData;
    public final SimpleDateFormat $simpleLocalShow1;

    public LocalDateLiveDataListener(Calendar $calendar, a0 $mutableLiveData, SimpleDateFormat $simpleLocalShow1) {
        this.$calendar = $calendar;
        this.$mutableLiveData = $mutableLiveData;
        this.$simpleLocalShow1 = $simpleLocalShow1;
    }

    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = this.$calendar;
        a0 $mutableLiveData = this.$mutableLiveData;
        SimpleDateFormat $simpleLocalShow1 = this.$simpleLocalShow1;
        // Resetting to the epoch clears milliseconds that set() does not touch, so two picks of
        // the same day give the same time. month is zero-based as DatePicker reports it.
        calendar.setTimeInMillis(0);
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        $mutableLiveData.j($simpleLocalShow1.format(calendar.getTime()));
    }
}
