/*
 * Asks the user to confirm sign-out whenever the view model's sign-out flag emits true; on
 * confirmation it clears stored tokens and the shared token flag, then returns to the main
 * activity.
 */
package app.main.myevo

import android.content.Intent
import app.data.DataModel
import app.ui.dialogs.DialogHelper
import com.zentenia.evocinemas.ui.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

class MyEvoSignOutCollector(private val fragment: MyEvoFragment) {

    suspend fun observe() =
        fragment.viewModel.showSignOut.collectLatest { signout ->
            fragment.viewModel.signOutRedirect.value = false
            if (signout) {
                DialogHelper.showConfirmDialog(
                    fragment.requireContext(),
                    "Are you sure you want to Sign out?"
                ) {
                    // Declining leaves everything as it was; on accept, tokens are cleared before
                    // the main screen starts and this activity finishes.
                    if (it) {
                        fragment.viewModel.prefs.clearTokens()
                        DataModel.getInstance().setTokenFlag("")
                        val intent = Intent(fragment.requireContext(), MainActivity::class.java)
                        fragment.startActivity(intent)
                        fragment.requireActivity().finish()

                    }
                }
            }
        }

    suspend fun collect() = observe()
}
