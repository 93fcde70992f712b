package app.common;

import android.content.DialogInterface;

import functions.BinaryFunction;
import handlers.MonthYearClickHandler;

public final class YearMonthConfirmListener implements DialogInterface.OnClickListener {
    public final BinaryFunction callback;
    public final MonthYearPickerDialog picker;

    public YearMonthConfirmListener(MonthYearClickHandler callback, MonthYearPickerDialog picker) {
        this.callback = callback;
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BinaryFunction callback = this.callback;
        MonthYearPickerDialog picker = this.picker;
        // The year picker value is an index into PICKER_DISPLAY_YEAR, while the month is passed as
        // its raw picker value. Both reach the callback as strings.
        callback.invoke(String.valueOf(picker.PICKER_DISPLAY_YEAR[picker.yearNumberPicker.getValue()]),
                String.valueOf(picker.monthNumberPicker.getValue()));
        picker.dialog.hide();
    }
}
