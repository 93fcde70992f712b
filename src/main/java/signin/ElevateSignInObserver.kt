package signin

import androidx.lifecycle.Observer
import app.loader.LoadingDialog
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity

/**
 * The sign-in screen's value observers: kind 0 takes the typed email (Continue is enabled once one
 * is typed), kind 1 the loading flag (the progress dialog).
 */
class ElevateSignInObserver(val activity: ElevateSignInActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> activity.viewModel.termsAccepted.value = !(value as String?).isNullOrEmpty()
            else -> if (value == true) LoadingDialog.showProgress(activity, false) else LoadingDialog.hideProgress()
        }
    }
}
