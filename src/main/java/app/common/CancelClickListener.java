/*
 * Dialog button listener that hides the dialog of the picker it was built with, ignoring which
 * button was pressed.
 */
package app.common;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final MonthYearPickerDialog picker;

    public CancelClickListener(MonthYearPickerDialog picker) {
        this.picker = picker;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MonthYearPickerDialog picker = this.picker;
        picker.getDialog().hide();
    }
}
