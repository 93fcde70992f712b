package app.profile

import androidx.lifecycle.Observer
import app.ui.dialogs.DialogHelper
import com.zentenia.evocinemas.repository.model.UpdateProfileResponse

/**
 * Observes the profile screen's results: an update answer is shown in a dialog whose button calls
 * onTrue; a flag calls onTrue when true and onFalse when false.
 */
class ProfileObserver<T>(
    private val fragment: MyProfileFragment,
    private val onTrue: (Boolean) -> Unit,
    private val onFalse: (Boolean) -> Unit = NoOpBooleanCallback
) : Observer<T> {
    override fun onChanged(value: T) {
        when (value) {
            is UpdateProfileResponse -> DialogHelper.showAlert(fragment.requireContext(), value.message, onTrue)
            is Boolean -> if (value) onTrue(true) else onFalse(false)
        }
    }
}
