package app.observers

import androidx.lifecycle.Observer
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity

/**
 * Tells the card's type from its number as it is typed: the first pattern it matches names it
 * (visa, mastercard or amex), else "INVALID". The brand flags pick the field's card icon.
 */
class CardTypeObserver(val patterns: HashMap<String, Regex>, val activity: ERegisterCardsActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        val number = value.orEmpty().replace(" ", "")
        val type = patterns.entries.firstOrNull { it.value.matches(number) }?.key ?: "INVALID"
        val viewModel = activity.viewModel
        viewModel.isRegistering.value = type == "visa"
        viewModel.isSaving.value = type == "amex"
        viewModel.isLoading.value = type == "mastercard"
        viewModel.cardExpiry.value = type
    }
}
