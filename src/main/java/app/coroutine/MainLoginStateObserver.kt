/*
 * Reacts to the main screen's logged-out state. When it is true, the observer may redirect to the
 * sign-in screen and, if the app is offline, starts cinema loading.
 */
package app.coroutine

import android.content.Intent
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity
import com.zentenia.evocinemas.ui.main.MainActivity

class MainLoginStateObserver(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isLoggedOut: Boolean) {
        if (isLoggedOut) {
            if (activity.elevateSignInRequired) {
                activity.startActivity(
                    Intent(
                        activity, ElevateSignInActivity::class.java
                    )
                )
                // finish does not end this method, so the offline check below still runs after the
                // redirect.
                activity.finish()
            }
            if (activity.viewModel.isOffline.value == true)
                activity.viewModel.isCinemasLoading.value = true

        }
    }
}
