/*
 * Launches the sign-in activity with the MyEvo-origin extra whenever the view model's sign-in flag
 * emits true.
 */
package app.main.myevo

import android.content.Intent
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity
import kotlinx.coroutines.flow.collectLatest

class MyEvoSignInCollector(private val fragment: MyEvoFragment) {

    suspend fun observe() =
        fragment.viewModel.showSignIn.collectLatest { signIn ->
            fragment.viewModel.signInRedirect.value = false
            if (signIn) {
                val intent = Intent(fragment.requireContext(), ElevateSignInActivity::class.java)
                intent.putExtra("isFromMyEvoScreen", true)
                fragment.startActivity(intent)
            }
        }

    suspend fun collect() = observe()
}
