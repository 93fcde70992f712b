/*
 * Handles purchase requests much like the profile collector, except that a logged-in user lands on
 * the profile screen's purchase tab; signed-out users are sent to sign-in, flagged as coming from
 * this screen.
 */
package app.main.myevo

import android.content.Intent
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity
import com.zentenia.evocinemas.ui.signin.SignInActivity
import kotlinx.coroutines.flow.collectLatest

/** Collects purchase-flow events from the ViewModel and routes accordingly. */
class MyEvoPurchaseCollector(private val fragment: MyEvoFragment) {

    suspend fun observe() {
        fragment.viewModel.goToPurchase.collectLatest { goToPurchase ->
            if (goToPurchase) {
                fragment.viewModel.goToPurchaseState.value = false
                // The "isUserLoggedIn" preference defaults to false, so a missing value is treated
                // as signed out.
                if (fragment.viewModel.preferences.getStoringValue("isUserLoggedIn", false))
                    fragment.startActivity(
                        Intent(fragment.requireContext(), ProfileActivity::class.java)
                            .putExtra("isPurchaseTab", true)
                    )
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
