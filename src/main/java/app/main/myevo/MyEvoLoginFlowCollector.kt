/*
 * Opens the sign-in activity, marked as launched from the MyEvo screen, each time the view model's
 * login flag emits true.
 */
package app.main.myevo

import android.content.Intent
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity
import kotlinx.coroutines.flow.collectLatest

class MyEvoLoginFlowCollector(private val fragment: MyEvoFragment) {

    suspend fun observe() =
        fragment.viewModel.showLogin.collectLatest { login ->
            fragment.viewModel.loginRedirect.value = false
            if (login) {
                val intent = Intent(fragment.requireContext(), ElevateSignInActivity::class.java)
                intent.putExtra("isFromMyEvoScreen", true)
                fragment.startActivity(intent)
            }
        }

    suspend fun collect() = observe()
}
