package app.coroutine

import com.zentenia.evocinemas.ui.main.MainActivity

/**
 * Answer of MainActivity's error dialog: once it is dismissed the start goes on to HomeActivity.
 */
class ErrorDialogCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(dismissed: Boolean) {
        activity.viewModel.verificationComplete.value = dismissed
    }
}
