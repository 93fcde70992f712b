package com.zentenia.evocinemas.ui.elevate.e_signup

import android.app.Activity
import android.app.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The birth-date picker: it opens on today, offers no day later than 18 years ago and hands the pick on as MM/dd/yyyy. */
object DatePickerUtils {
    fun openDateOfBirthPicker(activity: Activity, onDateSelected: (String) -> Unit) {
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val today = Calendar.getInstance()
        val dialog = DatePickerDialog(activity, { _, year, month, day ->
            onDateSelected(format.format(Calendar.getInstance().apply { clear(); set(year, month, day) }.time))
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.timeInMillis
        dialog.show()
    }
}
