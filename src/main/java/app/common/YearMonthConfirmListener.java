package app.common;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class YearMonthConfirmListener implements DialogInterface.OnClickListener {
    public final Function2<String, String, Unit> callback;
    public final MonthYearPickerDialog picker;

    public YearMonthConfirmListener(Function2<String, String, Unit> callback, MonthYearPickerDialog picker) {
        this.callback = callback;
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function2<String, String, Unit> callback = this.callback;
        MonthYearPickerDialog picker = this.picker;
        // The year picker value is an index into yearNames, while the month is passed as
        // its raw picker value. Both reach the callback as strings.
        callback.invoke(String.valueOf(picker.getYearNames()[picker.getYearPicker().getValue()]),
                String.valueOf(picker.getMonthPicker().getValue()));
        picker.getDialog().hide();
    }
}
