package app.common

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity
import java.util.Calendar

/**
 * The picker view is inflated with a null parent, so the root's layout params are dropped.
 */
@SuppressLint("InflateParams")
class MonthYearPickerDialog(activity: ERegisterCardsActivity) {
    private var monthPicker: NumberPicker?=null
    private var yearPicker: NumberPicker?=null
    private var dateText: TextView?=null
    private var dialog: AlertDialog?=null
    private var dialogBuilder: AlertDialog.Builder?=null
    var monthNames: Array<String>? =null
    var yearNames: Array<String>? =null
    /**
     * Both stay 0 until a month and year are chosen.
     */
    var selectedMonth=0
    var selectedYear=0
    var isOpen=false
    private  val pickerView: View
    var maxYear=0

    init {
        val calendar = Calendar.getInstance()
        calendar.get(Calendar.YEAR)
        // The view is created once per dialog object and reused.
        pickerView = activity.layoutInflater.inflate(R.layout.month_year_picker_view, null)
    }



}
