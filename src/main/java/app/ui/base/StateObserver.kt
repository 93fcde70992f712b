package app.ui.base

import android.content.Intent
import android.text.InputFilter
import androidx.lifecycle.Observer
import app.common.CardNumberFormatFilter
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity
import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardActivity

/**
 * Card registration: kind 0 takes Skip (the upload-receipts explainer), kind 1 the card's type
 * (an Amex number is spaced 4-6-5, the others 4-4-4-4).
 */
class StateObserver(val activity: ERegisterCardsActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> if (value == true) activity.startActivity(Intent(activity, UploadCardActivity::class.java))
            else -> activity.dataBinding.cardNumberInput.filters = arrayOf<InputFilter>(CardNumberFormatFilter(value != "amex"))
        }
    }
}
