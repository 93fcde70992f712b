/*
 * Shows a month and year picker in an alert dialog and returns the chosen pair through a callback.
 * The picker layout and dialog builder are made once in the constructor. Each show call fills the
 * pickers afresh, rebuilds the dialog with OK and Cancel handlers, and marks it open.
 */
package app.common

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity
import java.util.Calendar

@SuppressLint("InflateParams")
class MonthYearPickerDialog(activity: ERegisterCardsActivity) {
    var monthPicker: NumberPicker?=null
    var yearPicker: NumberPicker?=null
    private var dateText: TextView?=null
    var dialog: AlertDialog?=null
    private var dialogBuilder: AlertDialog.Builder?=null
    var monthNames: Array<String>? =null
    var yearNames: Array<String>? =null
    var selectedMonth=0
    var selectedYear=0
    var isOpen=false
    private  val pickerView: View
    var maxYear=0

    init {
        val calendar = Calendar.getInstance()
        calendar.get(Calendar.YEAR)
        // Inflated with no parent because the dialog, not a view group, hosts it.
        pickerView = activity.layoutInflater.inflate(R.layout.month_year_picker_view, null)
        dialogBuilder = AlertDialog.Builder(activity)
    }

    /**
     * Offers the months and this year to 20 years on; OK hands the year and the month (1 to 12) to
     * [onPicked], Cancel only closes.
     */
    fun show(onPicked: (String, String) -> Unit) {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        maxYear = year + 20
        // maxYear - year + 1 gives 21 labels: index 0 is the current year and index 20 is twenty
        // years later.
        yearNames = Array(maxYear - year + 1) { (year + it).toString() }
        monthPicker = pickerView.findViewById<NumberPicker>(R.id.monthNumberPicker).apply {
            minValue = 1
            maxValue = 12
            // Calendar.MONTH counts from 0, so 1 is added to fit the 1 to 12 range.
            value = Calendar.getInstance().get(Calendar.MONTH) + 1
        }
        yearPicker = pickerView.findViewById<NumberPicker>(R.id.yearNumberPicker).apply {
            minValue = 0
            maxValue = yearNames!!.size - 1
            // The year picker's values are indices 0 to 20, and displayedValues shows the matching
            // year labels in their place.
            displayedValues = yearNames
        }
        dialog = dialogBuilder!!.setView(pickerView)
            .setPositiveButton(android.R.string.ok, YearMonthConfirmListener(onPicked, this))
            .setNegativeButton(android.R.string.cancel, CancelClickListener(this))
            .create()
        isOpen = true
        dialog!!.show()
    }



}
