/*
 * Routes a profile request by the stored login flag: logged-in users go to the profile screen,
 * others to sign-in with a marker saying they came from this screen, and the flag is reset before
 * either launch.
 */
package app.main.myevo

import android.content.Intent
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity
import com.zentenia.evocinemas.ui.signin.SignInActivity
import kotlinx.coroutines.flow.collectLatest

/** Collects navigation events from the ViewModel and routes to profile or sign-in screen. */
class MyEvoProfileCollector(private val fragment: MyEvoFragment) {

    suspend fun observe() {
        // collectLatest cancels an unfinished block when a newer value arrives, but this block
        // never suspends, so each value runs to completion.
        fragment.viewModel.goToProfile.collectLatest { goToProfile ->
            if (goToProfile) {
                fragment.viewModel.goToProfileState.value = false
                if (fragment.viewModel.preferences.getStoringValue("isUserLoggedIn", false))
                    fragment.startActivity(Intent(fragment.requireContext(), ProfileActivity::class.java))
                else
                    fragment.startActivity(
                        Intent(fragment.requireContext(), SignInActivity::class.java)
                            .putExtra("isFromMyEvoScreen", true)
                    )
            }
        }
    }

    suspend fun collect() = observe()
}
