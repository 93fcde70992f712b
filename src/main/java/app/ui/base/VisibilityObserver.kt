package app.ui.base

import androidx.lifecycle.Observer
import app.common.MonthYearPickerDialog
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity

/**
 * Card registration: kind 0 takes Back, kind 1 the expiry field's tap (the month-year picker; the
 * pick is shown as MM/YYYY).
 */
class VisibilityObserver(val activity: ERegisterCardsActivity, val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        when (kind) {
            0 -> activity.onBackPressed()
            else -> MonthYearPickerDialog(activity).show { year, month ->
                activity.viewModel.cardCvv.value = month.padStart(2, '0') + "/" + year
            }
        }
    }
}
